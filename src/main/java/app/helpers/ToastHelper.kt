/*
 * Shows toasts from any thread. A call on the main thread shows the toast at once, and other
 * threads post it to the main looper. A null context, or null text in showText, makes the call do
 * nothing.
 */
package app.helpers

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object ToastHelper {
    @JvmStatic
    fun showToast(context: Context?, resId: Int, duration: Int) {
        context?:return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, resId, duration).show()
        } else {
            // Off-main calls are queued on the main thread and return before the toast appears.
            Handler(Looper.getMainLooper()).post {
                showAnywayOnMainThread(context, resId, duration)
            }
        }
    }

    @JvmStatic
    fun showText(context: Context?, text: CharSequence?, duration: Int) {
        if (context == null || text == null) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, duration).show()
        } else {
            Handler(Looper.getMainLooper()).post {
                showUnsureAnywayOnMainThread(context, text, duration)
            }
        }
    }

    private fun showUnsureAnywayOnMainThread(context: Context, text: CharSequence, duration: Int) {
        Toast.makeText(context, text, duration).show()
    }

    private fun showAnywayOnMainThread(context: Context, resId: Int, duration: Int) {
        Toast.makeText(context, resId, duration).show()
    }
}
