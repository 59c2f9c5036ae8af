/*
 * Turns any view added to it into a gray skeleton placeholder under the shimmer animation. addView
 * flattens the incoming view tree with collectLeafViews, blanks and greys text views, and greys
 * image and media views. draw and dispatchDraw then render through a grayscale layer, and the
 * whole layout is drawn at 70% alpha.
 */
package com.github.lanvotor

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout

class ShimmerPlaceholderLayout @JvmOverloads constructor(
    context: Context,
) : ShimmerFrameLayout(context) {

    /**
     * Each output color channel becomes 0.33 times the sum of the input R, G and B, with alpha
     * kept, so everything drawn through this paint comes out gray.
     */
    private val grayscalePaint = Paint().apply {
        val matrix = ColorMatrix()
        matrix.set(
            floatArrayOf(
                0.33f, 0.33f, 0.33f, 0f, 0f,
                0.33f, 0.33f, 0.33f, 0f, 0f,
                0.33f, 0.33f, 0.33f, 0f, 0f,
                0f, 0f, 0f, 1f, 0f
            )
        )
        colorFilter = ColorMatrixColorFilter(matrix)
    }

    init {
        alpha = 0.7f
    }

    // Native ad media views are treated as leaves, other view groups are flattened
    fun View.collectLeafViews(): List<View> {
        // Recursive: a LinearLayout holding a TextView and a FrameLayout with an ImageView yields
        // [TextView, ImageView], and a view that is not a group returns itself.
        val result = mutableListOf<View>()
        if (
            this is ViewGroup &&
            !this.javaClass.name.contains("nativead.MediaView")
        ) {
            for (i in 0 until this.childCount) {
                result.addAll(this.getChildAt(i).collectLeafViews())
            }
            return result
        }
        result.add(this)
        return result
    }

    /**
     * Only this single-argument overload applies the styling. Text of 1 to 3 characters is
     * cleared; empty or longer text is also cleared and given a minimum width of 250 px so the
     * gray bar stays visible.
     */
    override fun addView(child: View?) {
        if (child != null) {
            child.collectLeafViews().forEach {
                when {
                    it is TextView -> {
                        it.setBackgroundColor(Color.LTGRAY)
                        if (it.text.isEmpty() || it.text.length > 3) {
                            it.minWidth = 250
                            it.text = ""
                        } else {
                            it.text = ""
                        }
                    }

                    // This check matches on the simple class name, while collectLeafViews matches
                    // the qualified nativead.MediaView name.
                    it is ImageView || it.javaClass.simpleName.contains("MediaView") -> {
                        it.setBackgroundColor(Color.LTGRAY)
                        it.alpha = 0.5f
                    }
                }
            }
        }
        super.addView(child)
    }

    /**
     * saveLayer with grayscalePaint sends the drawing to an offscreen layer, which restore
     * composites through the color filter; each save is paired with a restore.
     */
    override fun dispatchDraw(canvas: Canvas) {
        canvas.saveLayer(null, grayscalePaint)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    override fun draw(canvas: Canvas) {
        canvas.saveLayer(null, grayscalePaint)
        super.draw(canvas)
        canvas.restore()
    }
}
