package remotenotification

import android.app.Activity
import notificationclick.NotificationClick

/**
 * Clicks on the scheduled reminder notification: its content intent carries [EXTRA_REMOTE_CLICK]
 * set to true, and the screen it opens reports the click.
 */
object NotificationManager {
    const val EXTRA_REMOTE_CLICK = "remote_notification_click"

    @JvmStatic
    fun handleClick(activity: Activity, listener: NotificationClick.Listener) {
        if (activity.intent?.getBooleanExtra(EXTRA_REMOTE_CLICK, false) == true) listener.onClick()
    }
}
