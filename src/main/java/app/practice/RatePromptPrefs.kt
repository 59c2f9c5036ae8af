package app.practice

import android.content.Context

object RatePromptPrefs {
    /** The prefs object itself, for callers that reach it as a singleton instance. */
    val instance: RatePromptPrefs get() = this

    private const val PREFS_NAME = "talk_with_ai_prefs"
    private const val KEY = "rate_after_first_message_shown"

    /**
     * A missing key reads as false, so the prompt counts as unshown until it is set.
     */
    fun isRatePromptShown(context: Context): Boolean {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getBoolean(KEY, false)
    }

    /**
     * The flag only ever becomes true; nothing here resets it.
     */
    fun setRatePromptShown(context: Context) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit().putBoolean(KEY, true).apply()
    }
}
