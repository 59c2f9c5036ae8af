package utils

import android.content.Context

private var firstStart: Boolean? = null

/**
 * True during the first run of the app after it was installed: the first call of a process reads
 * the stored flag and clears it, and every later call of that process answers the same.
 */
fun Context.isFirstStart(): Boolean = firstStart ?: synchronized(Context::class.java) {
    firstStart ?: run {
        val prefs = applicationContext.getSharedPreferences("app_first_start", Context.MODE_PRIVATE)
        val first = prefs.getBoolean("first_start", true)
        if (first) prefs.edit().putBoolean("first_start", false).apply()
        first.also { firstStart = it }
    }
}
