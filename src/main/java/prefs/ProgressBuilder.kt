package prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The rate prompt's record, kept in the app's preferences: for each schedule key, how often the
 * prompt was asked for (and, until its first showing, the count towards the initial showing);
 * whether the user has rated at or above [minStars]; how often the sheet was shown.
 */
class ProgressBuilder private constructor(context: Context, private val minStars: Float) {
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences("rate_prefs", Context.MODE_PRIVATE)

    /** Counts one more request under [key] (and towards its initial showing, until that happened). */
    fun initKey(key: String, initial: Int) {
        val editor = prefs.edit().putInt(COUNT + key, getCount(key) + 1)
        val initialCount = getCount(key + INITIAL)
        if (initialCount >= 0) editor.putInt(COUNT + key + INITIAL, initialCount + 1)
        editor.apply()
    }

    fun getInitialCount(key: String, initial: Int): Int = initial

    /** The interval between showings; never below 1. */
    fun getInterval(key: String, interval: Int): Int = interval.coerceAtLeast(1)

    fun getCount(key: String): Int = prefs.getInt(COUNT + key, 0)

    /** The initial showing happened; from now on only the interval counts. */
    fun markInitialShown(key: String) {
        prefs.edit().putInt(COUNT + key + INITIAL, -1).apply()
    }

    fun isRated(): Boolean = prefs.getBoolean(RATED, false)

    fun saveRating(rating: Float) {
        prefs.edit().putFloat(LAST_RATING, rating).putBoolean(RATED, rating >= minStars).apply()
    }

    fun recordShow() {
        prefs.edit().putInt(SHOWS, prefs.getInt(SHOWS, 0) + 1).apply()
    }

    companion object {
        private const val COUNT = "count_"
        private const val INITIAL = "_initial"
        private const val RATED = "rated"
        private const val LAST_RATING = "last_rating"
        private const val SHOWS = "shows"

        @JvmStatic
        fun getInstance(context: Context, minStars: Float) = ProgressBuilder(context, minStars)
    }
}
