package app.binding

import android.graphics.drawable.Drawable
import android.widget.ImageView

/** Sets an image view's drawable from a binding expression; null clears it. */
object ImageDrawableAdapter {
    @JvmStatic
    fun setImageDrawable(view: ImageView, drawable: Drawable?) {
        view.setImageDrawable(drawable)
    }
}
