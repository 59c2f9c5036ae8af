package notifier

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.prefs.NotificationSettings
import com.belvenex.learnandspeak.android2023.R
import remotenotification.NotificationManager as RemoteNotifications
import scheduler.NotificationScheduler
import staticnotification.StaticNotificationManager

/**
 * Shows the daily reminder with the stored title and text, and sets the hour of its alarm.
 */
class NotificationHelper(
    private val context: Context,
    private val smallIcon: Int,
    private val largeIcon: Int,
) {

    /**
     * Posts the reminder. Tapping it opens the app's launcher activity with the extras that mark a
     * reminder click and a notification launch. A large icon of 0 leaves it without one. Nothing
     * is posted while the user has turned notifications off in Settings.
     */
    fun showNotification() {
        if (!NotificationSettings.isEnabled(context)) return
        val scheduler = NotificationScheduler(context)
        val manager = NotificationManagerCompat.from(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID, context.getString(R.string.notif_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?.putExtra(RemoteNotifications.EXTRA_REMOTE_CLICK, true)
            ?.putExtra(StaticNotificationManager.EXTRA_BUTTON_ID, NOTIFICATION_ID)
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(smallIcon)
            .setContentTitle(scheduler.title)
            .setContentText(scheduler.text)
            .setAutoCancel(true)
        if (launch != null) {
            builder.setContentIntent(
                PendingIntent.getActivity(
                    context, 0, launch,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
        }
        if (largeIcon != 0) {
            builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, largeIcon))
        }
        manager.notify(NOTIFICATION_ID, builder.build())
    }

    /** Moves the daily alarm to [hour]:00 and arms it again. */
    fun scheduleAlarm(hour: Int) {
        val scheduler = NotificationScheduler(context)
        scheduler.saveHour(hour)
        scheduler.schedule(true)
    }

    companion object {
        const val CHANNEL_ID = "remote_notif"
        const val NOTIFICATION_ID = 1
    }
}
