package utils

import android.content.Context

/** Which attribution events of an ad sequence have been sent, by position and event id. */
class CorePrefHelper private constructor(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("core_prefs", Context.MODE_PRIVATE)

    fun isEventTrackedBefore(index: Int, event: String): Boolean = prefs.getBoolean(key(index, event), false)

    fun trackEvent(index: Int, event: String) = prefs.edit().putBoolean(key(index, event), true).apply()

    private fun key(index: Int, event: String) = "event_${index}_$event"

    companion object {
        @Volatile
        private var instance: CorePrefHelper? = null

        @JvmStatic
        fun getInstance(context: Context): CorePrefHelper = instance ?: synchronized(this) {
            instance ?: CorePrefHelper(context).also { instance = it }
        }
    }
}
