package utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

object ViewHelper {
    /** Detaches the view from its current parent, so it can be added to another one. */
    @JvmStatic
    fun prepare(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    /** True when the colour's luminance is above [threshold] (0..1), so dark text reads on it. */
    @JvmStatic
    fun isLightColor(color: Int, threshold: Double): Boolean {
        val luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
        return luminance > threshold
    }

    @JvmStatic
    fun removeFromParent(view: View?) {
        view?.let { prepare(it) }
    }

    /** The drawable [res] tinted with the colour value [color]. */
    @JvmStatic
    fun getTintedDrawable(context: Context, res: Int, color: Int): Drawable? =
        ContextCompat.getDrawable(context, res)?.mutate()?.also {
            DrawableCompat.setTint(it, color)
        }
}
