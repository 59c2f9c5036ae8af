package scheduler

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import java.util.Calendar

/**
 * Keeps the daily reminder alarm. The alarm sends "<packageName>.remote_notif" to the app's
 * receiver once a day at the stored hour, with the stored icons as extras.
 */
class NotificationScheduler(private val context: Context) {

    private val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    val title: String get() = prefs.getString(KEY_TITLE, "") ?: ""
    val text: String get() = prefs.getString(KEY_TEXT, "") ?: ""

    fun saveContent(title: String, text: String, smallIcon: Int, largeIcon: Int) {
        prefs.edit()
            .putString(KEY_TITLE, title)
            .putString(KEY_TEXT, text)
            .putInt(KEY_SMALL_ICON, smallIcon)
            .putInt(KEY_LARGE_ICON, largeIcon)
            .apply()
    }

    fun saveHour(hour: Int) {
        prefs.edit().putInt(KEY_HOUR, hour).apply()
    }

    /**
     * Arms the daily alarm at the stored hour (0 until one is stored). With [replace] false an
     * alarm that is already armed is kept as it is.
     */
    fun schedule(replace: Boolean) {
        val intent = alarmIntent()
        if (!replace && PendingIntent.getBroadcast(
                context, 0, intent, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
            ) != null
        ) return
        val pending = PendingIntent.getBroadcast(
            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.setInexactRepeating(
            AlarmManager.RTC_WAKEUP, nextTime(prefs.getInt(KEY_HOUR, 0)), AlarmManager.INTERVAL_DAY, pending
        )
    }

    private fun alarmIntent(): Intent {
        val intent = Intent(context.packageName + ".remote_notif").setPackage(context.packageName)
        if (prefs.contains(KEY_SMALL_ICON)) intent.putExtra("small_icon_key", prefs.getInt(KEY_SMALL_ICON, 0))
        if (prefs.contains(KEY_LARGE_ICON)) intent.putExtra("large_icon_key", prefs.getInt(KEY_LARGE_ICON, 0))
        return intent
    }

    /** The next time the clock shows [hour]:00, today or tomorrow. */
    private fun nextTime(hour: Int): Long {
        val calendar = Calendar.getInstance()
        val now = calendar.timeInMillis
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        if (calendar.timeInMillis <= now) calendar.add(Calendar.DAY_OF_YEAR, 1)
        return calendar.timeInMillis
    }

    private companion object {
        const val PREFS = "remote_notif"
        const val KEY_TITLE = "title"
        const val KEY_TEXT = "text"
        const val KEY_SMALL_ICON = "small_icon"
        const val KEY_LARGE_ICON = "large_icon"
        const val KEY_HOUR = "hour"
    }
}
