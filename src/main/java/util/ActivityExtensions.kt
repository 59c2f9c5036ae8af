package util

import android.app.Activity
import android.content.Context
import utils.ActivityUtils

/** True while the activity is neither finishing nor destroyed. */
val Activity.isAlive: Boolean get() = ActivityUtils.isActivityValid(this)

fun Activity?.isValidActivity(): Boolean = ActivityUtils.isActivityValid(this)

fun Context?.isValidContext(): Boolean = ActivityUtils.isContextAlive(this)
