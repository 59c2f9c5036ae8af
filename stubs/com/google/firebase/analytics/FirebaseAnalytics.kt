// Stand-in for Firebase Analytics (com.google.firebase.analytics): accepts events, the user id and
// consent settings and only writes them to the log (tag "FirebaseAnalytics"); nothing is sent.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import java.util.UUID

class FirebaseAnalytics private constructor() {

    enum class ConsentType { ANALYTICS_STORAGE, AD_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

    enum class ConsentStatus { GRANTED, DENIED }

    private val instanceId = UUID.randomUUID().toString().replace("-", "")

    fun logEvent(name: String, params: Bundle?) {
        Log.d(TAG, "event $name ${params?.keySet()?.associateWith { params.get(it) } ?: ""}")
    }

    fun setUserId(id: String?) {
        Log.d(TAG, "user id $id")
    }

    fun setConsent(consentSettings: Map<ConsentType, ConsentStatus>) {
        Log.d(TAG, "consent $consentSettings")
    }

    /** An id made on this device for this process. */
    val appInstanceId: Task<String>
        get() = Tasks.forResult(instanceId)

    companion object {
        private const val TAG = "FirebaseAnalytics"
        private val default by lazy { FirebaseAnalytics() }

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = default

        internal fun get(): FirebaseAnalytics = default
    }
}

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.get()
