package app.prefs

import android.content.Context
import androidx.core.content.edit

/**
 * The user's choice whether reminder notifications may be shown; on until turned off.
 */
object NotificationSettings {
    private const val PREFS = "notification_settings"
    private const val KEY_ENABLED = "notifications_enabled"

    fun isEnabled(context: Context): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_ENABLED, true)

    fun setEnabled(context: Context, enabled: Boolean) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit { putBoolean(KEY_ENABLED, enabled) }
    }
}
