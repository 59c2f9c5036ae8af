package util

import android.app.Activity
import android.content.Context

/** The library's activity checks under this package's name; see [utils.ActivityUtils]. */
object ActivityUtils {
    @JvmStatic
    fun isAlive(activity: Activity?): Boolean = utils.ActivityUtils.isAlive(activity)

    @JvmStatic
    fun isDebug(context: Context): Boolean = utils.ActivityUtils.isDebug(context)

    @JvmStatic
    fun isDebuggable(context: Context): Boolean = utils.ActivityUtils.isDebuggable(context)

    /** The fixed log messages; see [utils.ActivityUtils.Message]. */
    object Message {
        @JvmField
        val MISSING_TAG = utils.ActivityUtils.Message.MISSING_TAG
    }
}
