/*
 * Rotates each pager page about its bottom centre by 60 degrees per page of offset; for example,
 * position -0.5 tilts it -30 degrees.
 */
package ui.onboarding

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class RotationPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val pageWidth = page.width.toFloat()
        val pageHeight = page.height.toFloat()

        page.pivotX = pageWidth / 2
        page.pivotY = pageHeight
        page.rotation = (60f * position)
    }
}
