package staticnotification

import android.app.Activity

/**
 * Clicks on the app's notifications. A notification that opens the app puts the id of the tapped
 * button (or of the notification) under [EXTRA_BUTTON_ID]; the screen that opens reports the click.
 */
object StaticNotificationManager {
    const val EXTRA_BUTTON_ID = "static_notif_btn_id"

    /** A notification button: its view id and the analytics event of a click on it. */
    class Button(val id: Int, val eventName: String?)

    interface ClickListener {
        fun onClick()
    }

    private val buttons = ArrayList<Button>()

    @JvmStatic
    fun getButtons(): List<Button> = buttons

    /** Calls [listener] when [activity] was opened from a notification. */
    @JvmStatic
    fun registerClickListener(activity: Activity, listener: ClickListener) {
        if (activity.intent?.hasExtra(EXTRA_BUTTON_ID) == true) listener.onClick()
    }
}
