/*
 * A page transformer that slides each page sideways by its offset and flattens it vertically as it
 * moves away from the center. It also loads and restarts the tutor_fade_in animation on every
 * transform call.
 */
package app.viewpager

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.viewpager.widget.ViewPager
import com.github.lanvotor.AnimationResources

class SlideTransformer : ViewPager.PageTransformer {

    private val slideInAnimation =
        AnimationResources.tutor_fade_in

    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width

        val pageWidthTimesPosition = pageWidth * position
        // For example, width 1000 at position 0.5 gives translationX 500 and scaleY 0.5; at
        // position ±1, the page's height scale is 0.
        val absPosition = 1 - kotlin.math.abs(position)

        try {

            view.translationX = pageWidthTimesPosition

            view.scaleY = absPosition

        } catch (e: IllegalStateException) {

            e.printStackTrace()

        }

        val animation: Animation = AnimationUtils.loadAnimation(view.context, slideInAnimation)

        view.startAnimation(animation)

    }
}
