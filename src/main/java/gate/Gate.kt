package gate

import android.app.Activity
import android.content.Context

/**
 * A one-time step on a screen: [shouldShow] is true until the step for that key has been shown
 * once on this install; [show] records it and goes on.
 */
object Gate {
    private const val PREFS = "gates"
    private var pendingKey: String? = null

    @JvmStatic
    fun shouldShow(activity: Activity, key: String): Boolean {
        val shown = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(key, false)
        if (!shown) pendingKey = key
        return !shown
    }

    @JvmStatic
    fun show(activity: Activity, onDone: () -> Unit) {
        pendingKey?.let {
            activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(it, true).apply()
        }
        pendingKey = null
        onDone()
    }
}
