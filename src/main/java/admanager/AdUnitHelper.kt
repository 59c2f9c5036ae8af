package admanager

import android.app.Activity
import android.content.pm.ApplicationInfo

/** Picks an ad unit id: the real one in a release build, the test one in a debuggable build. */
class AdUnitHelper private constructor(private val debuggable: Boolean) {

    fun unitId(realId: String, testId: String): String = if (debuggable) testId else realId

    companion object {
        @JvmStatic
        fun create(activity: Activity) =
            AdUnitHelper(activity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
    }
}
