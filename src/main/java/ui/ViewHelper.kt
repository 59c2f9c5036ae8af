package ui

import android.view.View

object ViewHelper {
    /** Fades [view] in over [duration] ms, then runs [onEnd]. */
    @JvmStatic
    fun animateIn(view: View, duration: Long, onEnd: () -> Unit) {
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(duration).withEndAction(onEnd).start()
    }
}
