package app.helpers

import android.widget.ImageView

/**
 * Shows a drawable resource in the view.
 */
fun ImageView.loadImage(resId: Int) {
    setImageResource(resId)
}
