package app.util

import android.content.Context
import android.widget.Toast

/**
 * Short text toasts, shown through app.helpers.ToastHelper.
 */
object ToastHelper {
    fun showToast(context: Context, text: String) {
        app.helpers.ToastHelper.showText(context, text, Toast.LENGTH_SHORT)
    }
}
