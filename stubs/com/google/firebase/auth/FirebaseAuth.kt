// Stand-in for Firebase Authentication (com.google.firebase.auth): anonymous sign-in succeeds at
// once with a local user whose ID token is made on this device. No Firebase project, network or
// Play services are used; the user lives as long as the process.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import java.util.UUID

class FirebaseAuth private constructor() {
    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    /** Signs in as a new anonymous user, or keeps the one already signed in. */
    @Synchronized
    fun signInAnonymously(): Task<AuthResult> {
        val user = currentUser ?: FirebaseUser(UUID.randomUUID().toString().replace("-", "")).also { currentUser = it }
        return Tasks.forResult(AuthResult(user))
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

/** The signed-in user. */
class FirebaseUser internal constructor(val uid: String) {
    /** A token naming this user and the time it was issued; [forceRefresh] issues a new one. */
    @Synchronized
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> {
        val now = System.currentTimeMillis()
        val current = token
        val result = if (!forceRefresh && current != null && now - current.issuedAt < TOKEN_LIFETIME_MS) current
        else GetTokenResult("local.$uid.$now", now).also { token = it }
        return Tasks.forResult(result)
    }

    private var token: GetTokenResult? = null

    private companion object {
        const val TOKEN_LIFETIME_MS = 60 * 60 * 1000L
    }
}

/** The outcome of a sign-in. */
class AuthResult internal constructor(val user: FirebaseUser?)

/** An ID token and when it was issued. */
class GetTokenResult internal constructor(val token: String?, val issuedAt: Long)

/** The default FirebaseAuth, as in `Firebase.auth`. */
val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
