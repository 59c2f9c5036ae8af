package utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The ad revenue earned on this install and the revenue events already reported from it, kept in
 * the app's preferences: the total income and ad count, the home and cumulative revenue events
 * already sent, and whether the intro has been seen.
 */
class RevenueTracker private constructor(context: Context) {
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences("revenue_tracker", Context.MODE_PRIVATE)

    init {
        if (!prefs.contains(FIRST_OPEN)) prefs.edit().putLong(FIRST_OPEN, System.currentTimeMillis()).apply()
    }

    /** Revenue earned so far, in dollars. */
    val getTotalIncome: Float get() = prefs.getFloat(TOTAL_INCOME, 0f)

    fun getTotalEvents(): Int = prefs.getInt(TOTAL_EVENTS, 0)

    /** Adds the revenue of one paid ad impression. */
    fun addValue(value: Double) {
        prefs.edit()
            .putFloat(TOTAL_INCOME, getTotalIncome + value.toFloat())
            .putInt(TOTAL_EVENTS, getTotalEvents() + 1)
            .apply()
    }

    fun addRevenue(value: Double) = addValue(value)

    fun logRevenue(value: Double) = addValue(value)

    fun isHomeFirstSent(): Boolean = prefs.getBoolean(HOME_FIRST_SENT, false)

    fun markHomeFirstSent() = prefs.edit().putBoolean(HOME_FIRST_SENT, true).apply()

    fun getLastHomeRevenue(): Float = prefs.getFloat(LAST_HOME_REVENUE, 0f)

    fun setLastHomeRevenue(value: Float) = prefs.edit().putFloat(LAST_HOME_REVENUE, value).apply()

    fun isCumulativeSent(threshold: Double): Boolean = prefs.getBoolean(CUMULATIVE + threshold, false)

    fun markCumulativeSent(threshold: Double) = prefs.edit().putBoolean(CUMULATIVE + threshold, true).apply()

    fun isIntroSeen(): Boolean = prefs.getBoolean(INTRO_SEEN, false)

    fun setIntroSeen() = prefs.edit().putBoolean(INTRO_SEEN, true).apply()

    /** The day of the install the user is on, "d0" on the first day, used to tag purchases. */
    fun tagSuffix(): String {
        val days = (System.currentTimeMillis() - prefs.getLong(FIRST_OPEN, System.currentTimeMillis())) / 86_400_000L
        return "d$days"
    }

    companion object {
        private const val TOTAL_INCOME = "total_income"
        private const val TOTAL_EVENTS = "total_events"
        private const val HOME_FIRST_SENT = "home_first_sent"
        private const val LAST_HOME_REVENUE = "last_home_revenue"
        private const val CUMULATIVE = "cumulative_sent_"
        private const val INTRO_SEEN = "intro_seen"
        private const val FIRST_OPEN = "first_open"

        @Volatile
        private var instance: RevenueTracker? = null

        @JvmStatic
        fun getInstance(context: Context): RevenueTracker = instance ?: synchronized(this) {
            instance ?: RevenueTracker(context).also { instance = it }
        }

        @JvmStatic
        fun obtain(context: Context): RevenueTracker = getInstance(context)

        @JvmStatic
        fun from(context: Context): RevenueTracker = getInstance(context)
    }
}
