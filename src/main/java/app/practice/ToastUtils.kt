package app.practice

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object ToastUtils {

    /**
     * JvmStatic lets Java call ToastUtils.showToast directly, without going through INSTANCE.
     */
    @JvmStatic
    fun showToast(context: Context?, resId: Int, duration: Int) {
        if (context == null) return // Early return if context is null

        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Running on main thread → safe to show Toast
            Toast.makeText(context, resId, duration).show()
        } else {
            // Running on background thread → post to main thread
            Handler(Looper.getMainLooper()).post {
                showToastNow(context, resId, duration)
            }
        }
    }

    private fun showToastNow(context: Context, resId: Int, duration: Int) {
        Toast.makeText(context, resId, duration).show()
    }
}
