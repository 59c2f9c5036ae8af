package app.binding

import android.widget.TextView

/**
 * Binding adapter for plain texts: a null value shows an empty text.
 */
object TextBindingAdapter {
    @JvmStatic
    fun setText(view: TextView, text: String?) {
        view.text = text ?: ""
    }
}
