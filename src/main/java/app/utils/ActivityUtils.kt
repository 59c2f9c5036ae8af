package app.utils

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import utils.isActivityValid
import utils.isContextValid

object ActivityUtils {
    /** A context is valid while it is not, or does not wrap, a finishing or destroyed activity. */
    fun isContextValid(context: Context?): Boolean = context.isContextValid()
}

/** True while the activity exists and is neither finishing nor destroyed. */
fun isAlive(activity: Activity?): Boolean = activity.isActivityValid()

/** True while the fragment is attached to its activity. */
fun isAdded(fragment: Fragment): Boolean = fragment.isAdded
