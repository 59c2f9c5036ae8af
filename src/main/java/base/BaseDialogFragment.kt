package base

import android.app.Activity
import androidx.fragment.app.DialogFragment

/**
 * Dialog base of the exit flow. enabledOurApps says whether the dialog may offer the maker's other
 * apps; isExiting is true once the user chose to leave, so a dismissal can tell leaving from
 * staying.
 */
open class BaseDialogFragment(protected val enabledOurApps: Boolean = false) : DialogFragment() {

    /** The activity the dialog reports to; null means the one it is attached to. */
    protected var hostActivity: Activity? = null
        private set

    var isExiting = false

    fun setHostActivity(activity: Activity?) {
        hostActivity = activity
    }
}
