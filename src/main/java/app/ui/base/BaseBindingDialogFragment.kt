/*
 * Base dialog fragment that inflates a data-binding layout from the resource id it is given and
 * exposes the binding to subclasses only while its view exists. When the dialog starts, its window
 * is stretched to fill the screen over a transparent background. After the platform handles a
 * dismissal, the dismiss listener is notified if one is set.
 */
package app.ui.base

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

abstract class BaseBindingDialogFragment<T : ViewDataBinding>(private val layoutRes: Int) : DialogFragment() {

    private var binding: T? = null
    /**
     * Throws if called before onCreateView or after onDestroyView, because the binding is only
     * held between those two callbacks.
     */
    protected fun getBinding(): T = binding!!

    // --- Dismiss Listener ---
    interface DismissListener {
        fun onDismissed()
    }

    private var dismissListener: DismissListener? = null

    // --- Lifecycle ---
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate using DataBindingUtil
        binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismissed()
    }

    // --- Full Screen Transparent Style ---
    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0)) // transparent background
        // This runs in onStart, after the dialog has been created, so the window exists;
        // MATCH_PARENT on both axes makes the dialog cover the whole screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
