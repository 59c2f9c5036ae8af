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

    /** The chat screen's report that the user may be asked for a rating. */
    fun onPrivacyPolicyRequested(activity: Activity) = notifyActivity(activity)

    /** The hub itself, for callers that reach it as a singleton instance. */
    val instance: ActivityCallbackHub get() = this
}
