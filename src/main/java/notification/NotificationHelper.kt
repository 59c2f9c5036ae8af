package notification

import android.app.Application
import scheduler.NotificationScheduler

/**
 * Sets up the daily reminder: the content it shows is kept, and the reminder alarm is armed.
 * Built once from the Application.
 */
class NotificationHelper private constructor() {

    class Builder(private val app: Application) {
        private var title = ""
        private var text = ""
        private var appIcon = 0
        private var notifIcon = 0

        /**
         * The notification shows [title] and [text] with [notifIcon] as its small icon and
         * [appIcon] as its large one.
         */
        fun setContent(title: String, text: String, appIcon: Int, notifIcon: Int): Builder {
            this.title = title
            this.text = text
            this.appIcon = appIcon
            this.notifIcon = notifIcon
            return this
        }

        /**
         * Stores the content and arms the alarm unless it is armed already, so each start keeps
         * the time a running alarm has.
         */
        fun build(): NotificationHelper {
            val scheduler = NotificationScheduler(app)
            scheduler.saveContent(title, text, notifIcon, appIcon)
            scheduler.schedule(false)
            return NotificationHelper()
        }
    }
}
