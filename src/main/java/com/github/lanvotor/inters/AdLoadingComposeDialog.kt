/*
 * Shows a non-cancelable, centered loading dialog over an activity for a set time, then calls a
 * callback and closes the dialog. The companion create reads "adwarning_time" from
 * RemoteConfigRepository to pick the delay and calls show, which moves to the UI thread and builds
 * the dialog there. Dismissal is scheduled on the activity's lifecycleScope when the activity is a
 * LifecycleOwner, and otherwise by a delayed post on the window's decor view. On both paths the
 * callback runs before the dismiss attempt.
 */
package com.github.lanvotor.inters

import utils.ActivityUtils
import com.github.lanvotor.LayoutIds
import com.github.lanvotor.helper.RemoteConfigRepository
import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdLoadingComposeDialog private constructor(
    private val activity: Activity,
    private val timeoutMillis: Long,
    private val onDismiss: () -> Unit,
) {
    private var dialog: Dialog? = null

    companion object {
        fun create(activity: Activity?, listener: () -> Unit): AdLoadingComposeDialog? {
            if (!ActivityUtils.isActivityValid(activity)) return null
            // Lets Kotlin treat activity as non-null in the calls below.
            if (activity == null) return null;

            val configTime = RemoteConfigRepository.getInstance(activity).getInt("adwarning_time")
            // A negative configured time skips the loading dialog entirely
            if (configTime < 0) {
                listener()
                return null
            }

            // Zero falls back to 500 ms: a config of 2000 gives 2000 ms, and 0 gives 500 ms.
            val timeout = if (configTime > 0) configTime.toLong() else 500L
            return AdLoadingComposeDialog(activity, timeout, listener).apply { show() }
        }
    }

    fun show() {
        if (!ActivityUtils.isActivityValid(activity)) return
        activity.runOnUiThread { showDialog() }
    }

    private fun showDialog() {
        val context = activity
        val dialog = Dialog(context).also { this.dialog = it }

        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(LayoutIds.ut_adloading_dialog)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        // If show throws, the method returns before any dismissal is scheduled, so onDismiss is
        // not called.
        try {
            dialog.show()
        } catch (_: Throwable) {
            return
        }

        dialog.window?.apply {
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }

        if (context is LifecycleOwner) {
            // lifecycleScope cancels this coroutine when the activity is destroyed, so in that
            // case neither the callback nor the dismiss runs.
            context.lifecycleScope.launch(Dispatchers.Main) {
                delay(timeoutMillis)
                onDismiss()
                try {
                    dialog.dismiss()
                } catch (_: Throwable) {
                }
            }
        } else {
            // If the window is null, nothing is posted and onDismiss never runs.
            dialog.window?.decorView?.postDelayed(
                { dismissDialog(dialog) }, timeoutMillis
            )
        }
    }

    private fun dismissDialog(dialog: Dialog) {
        onDismiss()
        try {
            dialog.dismiss()
        } catch (_: Throwable) {
        }
    }
}
