/*
 * Stores, in private tutorial_test preferences reached through one shared instance, whether the
 * tutorial was ever opened and when it was last opened. markOpened sets the flag on every call but
 * refreshes the timestamp only after at least a day.
 */
package com.github.lanvotor.tutorial

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.TimeUnit

internal class TutorialPrefs(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences("tutorial_test", Context.MODE_PRIVATE)

    fun getOpenedTutorialTime(): Long = prefs.getLong("opened_tutorial", 0L)

    fun markOpened() {
        prefs.edit().putBoolean("opened_once", true).apply()

        // marking the last opened time
        val lastTime = getOpenedTutorialTime()
        val timeDif = System.currentTimeMillis() - lastTime
        // With the default 0 the difference is huge, so the first call always stores the time,
        // while a second call an hour later leaves it unchanged.
        if (timeDif < TimeUnit.DAYS.toMillis(1)) return
        prefs.edit().putLong("opened_tutorial", System.currentTimeMillis()).apply()
    }

    fun isOpenedOnce() = prefs.getBoolean("opened_once", false)

    companion object {
        @Volatile
        private var INSTANCE: TutorialPrefs? = null

        @Synchronized
        fun getInstance(context: Context): TutorialPrefs {
            // The context passed on the first call is the one used to open the preferences.
            return INSTANCE ?: TutorialPrefs(context).also {
                INSTANCE = it
            }
        }
    }
}
