package setup

import android.app.Activity
import android.content.Context

/**
 * Whether voice translate still has to show its two-page intro: until the user has gone through
 * it once.
 */
object SetupCheck {
    private const val PREFS_NAME = "speech_setup"
    private const val KEY_INTRO_SHOWN = "intro_shown"

    fun isRequired(activity: Activity): Boolean =
        !prefs(activity).getBoolean(KEY_INTRO_SHOWN, false)

    fun markDone(context: Context) {
        prefs(context).edit().putBoolean(KEY_INTRO_SHOWN, true).apply()
    }

    private fun prefs(context: Context) =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
}
