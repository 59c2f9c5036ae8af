package app.ui.base

import androidx.databinding.ViewDataBinding

/**
 * A full-screen data-binding dialog whose binding is read as a property; valid between
 * onCreateView and onDestroyView.
 */
abstract class BaseDialogFragment<T : ViewDataBinding>(layoutRes: Int) :
    BaseBindingDialogFragment<T>(layoutRes) {

    protected val binding: T
        @JvmName("requireBinding") get() = getBinding()
}
