package utils

import android.view.View
import android.view.ViewGroup

object ViewHelper {
    /** Detaches the view from its current parent, so it can be added to another one. */
    @JvmStatic
    fun prepare(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
