package app.practice

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.firebase.Firebase
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.auth

/**
 * Utility for authenticating anonymously with Firebase and
 * returning an ID token via a callback.
 *
 * All logs are tagged with [TAG] for easier filtering.
 */
object FirebaseTokenUtils {
    private const val TAG = "FirebaseAuthTokenUtils"

    /** The utility itself, for callers that reach it as a singleton instance. */
    val instance: FirebaseTokenUtils get() = this

    private fun requestTokenForUser(
        user: FirebaseUser,
        callback: (String?) -> Unit
    ) {
        // With false, Firebase returns the cached ID token while it is still valid, instead of
        // forcing a refresh.
        user.getIdToken(false)
            .addOnCompleteListener { tokenTask -> onTokenTaskComplete(callback, tokenTask) }
    }

    private fun onTokenTaskComplete(
        callback: (String?) -> Unit,
        tokenTask: Task<GetTokenResult>
    ) {
        if (tokenTask.isSuccessful) {
            val token = tokenTask.result.token
            Log.d(TAG, "TOKEN received: ${token != null}")
            token?.let { callback.invoke(it) }
        } else {
            // A failed token task is reported as null, and its exception is not logged.
            callback.invoke(null)
        }
    }

    private fun onSignInComplete(
        callback: (String?) -> Unit,
        signInTask: Task<AuthResult>
    ) {
        // Failure is handled by the separate failure listener, which reports null. This listener
        // only continues on success.
        if (signInTask.isSuccessful) {
            val currentUser = signInTask.result.user
            currentUser?.let {
                requestTokenForUser(it, callback)
            }
        }

    }

    private fun onSignInFailure(
        callback: (String?) -> Unit,
        exception: Exception
    ) {
        // Null is delivered before the error is logged.
        callback.invoke(null)
        Log.e(TAG, "loginAndFetchToken: exception.message:${exception.message}")
    }

    /**
     * Authenticates anonymously (if not already signed in) and retrieves an ID token.
     *
     * @param token Callback receiving the token string on success, or `null` on error.
     */
    fun getToken(token: (String?) -> Unit) {
        val currentUser = Firebase.auth.currentUser
        // Any existing signed-in user is reused. Anonymous sign-in only runs when there is no
        // current user.
        if (currentUser != null) requestTokenForUser(currentUser, token)
        else Firebase.auth.signInAnonymously().addOnCompleteListener { signInTask ->
            onSignInComplete(
                token,
                signInTask
            )
        }.addOnFailureListener { exception -> onSignInFailure(token, exception) }
    }
}
