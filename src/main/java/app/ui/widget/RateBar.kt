package app.ui.widget

import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.RatingBar

/**
 * A star rating bar whose empty and filled stars are set from code; the listener also gets
 * whether the change came from the user.
 */
class RateBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RatingBar(context, attrs, android.R.attr.ratingBarStyle) {

    fun interface OnRatingChangeListener {
        fun onRatingChange(bar: RateBar, rating: Float, fromUser: Boolean)
    }

    private var emptyDrawable: Drawable? = null
    private var filledDrawable: Drawable? = null

    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        onRatingBarChangeListener = listener?.let {
            OnRatingBarChangeListener { _, rating, fromUser -> it.onRatingChange(this, rating, fromUser) }
        }
    }

    fun setEmptyDrawable(drawable: Drawable) {
        emptyDrawable = drawable
        updateStars()
    }

    fun setFilledDrawable(drawable: Drawable) {
        filledDrawable = drawable
        updateStars()
    }

    /** The framework measures the bar by its own star's width; these stars set it instead. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val star = emptyDrawable ?: return
        val width = star.intrinsicWidth * numStars + paddingLeft + paddingRight
        setMeasuredDimension(resolveSizeAndState(width, widthMeasureSpec, 0), measuredHeightAndState)
    }

    /** Once both stars are known they become the bar's background and clipped progress layers. */
    private fun updateStars() {
        val empty = emptyDrawable ?: return
        val filled = filledDrawable ?: return
        val layers = LayerDrawable(arrayOf(empty, ClipDrawable(filled, Gravity.START, ClipDrawable.HORIZONTAL)))
        layers.setId(0, android.R.id.background)
        layers.setId(1, android.R.id.progress)
        setProgressDrawableTiled(layers)
    }
}
