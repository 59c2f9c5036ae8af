/*
 * Maps four interpolator types, each with an integer value, to Android interpolators.
 */
package app.ui.widget

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator

enum class InterpolatorType(val value: Int) {
    NORMAL(0), BOUNCE(1), DECELERATE(2), ACCELERATEDECELERATE(3);

    /**
     * Compares by value rather than by identity. NORMAL, value 0, matches no branch, so it falls
     * through to AccelerateInterpolator, which starts slowly and speeds up.
     */
    fun createInterpolator(): Interpolator =
        if (value == BOUNCE.value) {
            BounceInterpolator()
        } else if (value == DECELERATE.value) {
            DecelerateInterpolator()
        } else if (value == ACCELERATEDECELERATE.value) {
            AccelerateDecelerateInterpolator()
        } else {
            AccelerateInterpolator()
        }

}
