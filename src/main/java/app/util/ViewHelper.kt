package app.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat

/**
 * Colour helpers of the dialogs: how dark a colour is, and drawables painted in a colour.
 */
object ViewHelper {
    /** True when the colour's darkness (1 - perceived brightness) reaches [threshold]. */
    fun isDark(color: Int, threshold: Double): Boolean {
        val brightness = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
        return 1 - brightness >= threshold
    }

    /** The drawable tinted with a colour resource; other users of the drawable keep theirs. */
    fun getTintedDrawable(context: Context, drawableRes: Int, colorRes: Int): Drawable? =
        ContextCompat.getDrawable(context, drawableRes)?.mutate()?.apply {
            setTint(ContextCompat.getColor(context, colorRes))
        }

    /**
     * The drawable painted in a colour value. mutate keeps other users of the drawable unchanged;
     * outlineOnly paints only the outline of a shape drawable.
     */
    fun getColoredDrawable(context: Context, drawableRes: Int, color: Int, mutate: Boolean, outlineOnly: Boolean): Drawable? {
        val drawable = ContextCompat.getDrawable(context, drawableRes) ?: return null
        val target = if (mutate) drawable.mutate() else drawable
        if (outlineOnly && target is GradientDrawable) {
            target.setStroke((2 * context.resources.displayMetrics.density).toInt(), color)
        } else {
            target.setTint(color)
        }
        return target
    }
}
