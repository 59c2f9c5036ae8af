package app.dialog2

import androidx.fragment.app.DialogFragment

/** Base of the small dialogs of this package. */
open class BaseFragment : DialogFragment()
