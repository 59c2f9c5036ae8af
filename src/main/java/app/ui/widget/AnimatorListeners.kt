/*
 * Adds an Animator listener that runs start when the animation begins and finish when it ends.
 */
package app.ui.widget

import android.animation.Animator

fun Animator.addStartEndListener(
    start: () -> Unit,
    finish: () -> Unit,
) {
    addListener(object : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {
            start()
        }

        override fun onAnimationEnd(animation: Animator) {
            finish()
        }

        // Cancel does nothing here, but Android still calls onAnimationEnd after a cancel, so
        // finish still runs.
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    })
}
