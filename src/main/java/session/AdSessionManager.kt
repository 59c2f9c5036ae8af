package session

import android.content.Context
import android.os.SystemClock

/**
 * Measures how long the user spends in the app: a timer runs while an app screen (not the intro)
 * is in front, and each stretch is added to the stored totals with the session count. Listeners
 * registered here get the average-time revenue events; the time remote config took at start is
 * kept with the rest.
 */
class AdSessionManager private constructor(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("ad_session", Context.MODE_PRIVATE)
    private val listeners = LinkedHashSet<AverageTimeListener>()
    private var startedAt = 0L

    interface AverageTimeListener {
        fun onAverageTimeEvent(eventId: String, revenue: Double)
    }

    fun registerListener(listener: AverageTimeListener) {
        listeners.add(listener)
    }

    fun startTimer() {
        if (startedAt == 0L) startedAt = SystemClock.elapsedRealtime()
    }

    fun stopTimer() {
        if (startedAt == 0L) return
        val spent = SystemClock.elapsedRealtime() - startedAt
        startedAt = 0L
        prefs.edit()
            .putLong(TOTAL_TIME, prefs.getLong(TOTAL_TIME, 0L) + spent)
            .putInt(SESSIONS, prefs.getInt(SESSIONS, 0) + 1)
            .apply()
    }

    /** Average time of a session in milliseconds, 0 before the first one ends. */
    fun averageSessionTime(): Long {
        val sessions = prefs.getInt(SESSIONS, 0)
        return if (sessions == 0) 0L else prefs.getLong(TOTAL_TIME, 0L) / sessions
    }

    fun recordRemoteConfigTime(millis: Long) {
        prefs.edit().putLong(REMOTE_CONFIG_TIME, millis).apply()
    }

    companion object {
        private const val TOTAL_TIME = "total_time"
        private const val SESSIONS = "sessions"
        private const val REMOTE_CONFIG_TIME = "remote_config_time"

        @Volatile
        private var instance: AdSessionManager? = null

        @JvmStatic
        fun getInstance(context: Context): AdSessionManager = instance ?: synchronized(this) {
            instance ?: AdSessionManager(context).also { instance = it }
        }
    }
}
