package app.utils

import android.util.Log

object Logger {
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    /** Logs a debug message under the tag "Logger". */
    fun d(msg: String) {
        Log.d("Logger", msg)
    }
}
