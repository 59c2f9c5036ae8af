package app.logging

import android.util.Log

/**
 * Writes a debug line to logcat under one tag.
 */
object Logger {
    private const val TAG = "Logger"

    fun log(message: String) {
        Log.d(TAG, message)
    }
}
