package app.helpers

import android.widget.ImageView

/**
 * Binding adapter: shows the drawable with this id; 0 (no icon known) clears the image.
 */
fun ImageView.setImageRes(resId: Int) {
    if (resId == 0) setImageDrawable(null) else setImageResource(resId)
}
