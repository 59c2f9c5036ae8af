package dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * A full-screen dialog shown while something loads, with the data-binding layout [layoutId].
 * The listener set by [setOnDismissListener] runs when it goes away, by [dismissLoader] or by the
 * user.
 */
abstract class LoadingDialog<B : ViewDataBinding>(private val layoutId: Int) : DialogFragment() {
    private var onDismiss: (() -> Unit)? = null
    protected var binding: B? = null
        private set

    fun setOnDismissListener(listener: () -> Unit) {
        onDismiss = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    /** Closes the dialog once loading has ended. */
    fun dismissLoader() {
        dismissAllowingStateLoss()
    }
}
