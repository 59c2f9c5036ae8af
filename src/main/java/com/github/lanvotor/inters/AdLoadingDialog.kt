/*
 * Fragment-based loading dialog that shows the loading layout for a timeout, then calls the
 * listener and removes itself. The companion create always returns a fragment. It adds that
 * fragment only for a valid AppCompatActivity whose configured "adwarning_time" is not negative. A
 * negative value calls the listener at once, and a plain Activity is handed to
 * AdLoadingComposeDialog. The timer starts in onViewCreated, so the listener waits until the
 * fragment's view exists.
 */
package com.github.lanvotor.inters

import utils.ActivityUtils
import com.github.lanvotor.LayoutIds
import com.github.lanvotor.helper.RemoteConfigRepository
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdLoadingDialog : DialogFragment() {
    /**
     * These are plain fields, not fragment arguments, so a fragment instance created by the system
     * instead of create starts with a no-op listener and 500 ms.
     */
    private var onDismiss: () -> Unit = {}
    private var timeout: Long = 500

    companion object {
        fun create(activity: Activity?, listener: () -> Unit): AdLoadingDialog {
            val frag = AdLoadingDialog()
            // An invalid activity yields a detached fragment, and the listener is never called.
            if (!ActivityUtils.isActivityValid(activity)) return frag

            frag.onDismiss = listener
            activity?.let {
                if (ActivityUtils.isActivityValid(it)) {
                    if (it is AppCompatActivity) {
                        val configTime = RemoteConfigRepository.getInstance(it).getInt("adwarning_time")
                        if (configTime < 0) {
                            listener()
                        } else {
                            // A value of 0 keeps the 500 ms default, and 3000 sets 3000 ms.
                            if (configTime > 0) frag.timeout = configTime.toLong()
                            it.supportFragmentManager.beginTransaction().apply {
                                add(frag, frag.tag)
                                commit()
                            }
                        }
                    } else {
                        // In this branch the returned fragment is never added to any manager.
                        AdLoadingComposeDialog.create(it, listener)
                    }
                }
            }
            return frag
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutIds.ut_adloading_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Blocks back-press cancellation, so only the timer closes the dialog.
        isCancelable = false
        lifecycleScope.launch(Dispatchers.Main) {
            delay(timeout)
            onDismiss()
            // Allows the dismiss to go through even after the host's state has been saved.
            dismissAllowingStateLoss()
        }
    }
}
