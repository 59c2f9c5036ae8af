package utils

import android.content.Context
import androidx.fragment.app.Fragment

/** False for a null context or one whose activity is finishing or gone. */
fun Context?.isContextValid(): Boolean = ActivityUtils.isContextValid(this)

/** Whether the screen behind this context can still be used: see [isContextValid]. */
fun Context?.isAvailable(): Boolean = isContextValid()

/** True while the fragment is added to a live activity and not being removed. */
fun isFragmentAlive(fragment: Fragment): Boolean =
    fragment.isAdded && !fragment.isRemoving && ActivityUtils.isActivityValid(fragment.activity)
