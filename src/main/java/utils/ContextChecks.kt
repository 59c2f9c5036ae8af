package utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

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
