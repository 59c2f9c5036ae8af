package app.practice

import android.app.Activity

object ActivityCallbackHub {

    /**
     * Volatile, so a listener set on one thread is visible to notifyActivity on another.
     */
    @Volatile
    private var listener: ActivityListener? = null

    interface ActivityListener {
        fun onActivity(activity: Activity)
    }

    /**
     * There is one slot: a new listener replaces the old one, and null clears it.
     */
    fun setListener(listener: ActivityListener?) {
        this.listener = listener
    }

    fun notifyActivity(activity: Activity) {
        listener?.onActivity(activity)
    }
}
