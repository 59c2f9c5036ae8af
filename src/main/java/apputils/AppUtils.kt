package apputils

import android.content.Intent
import staticnotification.StaticNotificationManager

object AppUtils {
    /** True when the app was opened from one of its notifications rather than the launcher. */
    @JvmStatic
    fun isCustomIntent(intent: Intent?): Boolean =
        intent?.hasExtra(StaticNotificationManager.EXTRA_BUTTON_ID) == true
}
