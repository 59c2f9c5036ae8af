// Stand-in for the Firebase SDK's app object (com.google.firebase.FirebaseApp): one default app per
// process, made from the application context; no project configuration is read.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        @Volatile
        private var default: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? = default ?: synchronized(this) {
            default ?: FirebaseApp(context.applicationContext ?: context).also { default = it }
        }

        @JvmStatic
        fun getInstance(): FirebaseApp = default ?: throw IllegalStateException("FirebaseApp is not initialized")
    }
}
