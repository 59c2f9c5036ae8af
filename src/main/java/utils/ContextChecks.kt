package utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.Fragment

/** True while the activity exists and is neither finishing nor destroyed. */
fun Activity?.isActivityValid(): Boolean = this != null && !isFinishing && !isDestroyed

/**
 * True for a context that exists and is not, or does not wrap, a finishing or destroyed activity.
 */
fun Context?.isContextValid(): Boolean {
    var context = this ?: return false
    while (context is ContextWrapper) {
        if (context is Activity) return context.isActivityValid()
        context = context.baseContext ?: return true
    }
    return true
}

/** Whether the screen behind this context can still be used: see [isContextValid]. */
fun Context?.isAvailable(): Boolean = isContextValid()

/** True while the fragment is added to a live activity and not being removed. */
fun isFragmentAlive(fragment: Fragment): Boolean =
    fragment.isAdded && !fragment.isRemoving && fragment.activity.isActivityValid()
