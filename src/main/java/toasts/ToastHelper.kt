package toasts

import android.content.Context
import android.widget.Toast

/**
 * Short toasts of string resources, shown through app.helpers.ToastHelper.
 */
object ToastHelper {
    fun showToast(context: Context, resId: Int) {
        app.helpers.ToastHelper.showToast(context, resId, Toast.LENGTH_SHORT)
    }
}
