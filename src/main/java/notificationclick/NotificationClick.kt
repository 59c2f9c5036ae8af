package notificationclick

/** A click on a remote (scheduled) notification. */
object NotificationClick {
    interface Listener {
        fun onClick()
    }
}
