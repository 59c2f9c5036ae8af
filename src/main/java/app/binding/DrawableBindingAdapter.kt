package app.binding

import android.graphics.drawable.Drawable
import android.view.View

/** Sets a view's background from a binding expression; null clears it. */
object DrawableBindingAdapter {
    @JvmStatic
    fun setBackground(view: View, drawable: Drawable?) {
        view.background = drawable
    }
}
