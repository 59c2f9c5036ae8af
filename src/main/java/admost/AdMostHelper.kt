package admost

import android.app.Activity
import com.github.zaltetor.applovin.helper.ZalteTorApplovinConfig

object AdMostHelper {
    /**
     * Starts AdMost with the app id held under the remote key [appIdKey]; [testMode] also shows
     * AdMost's warnings in a debuggable build.
     */
    @JvmStatic
    fun initialize(activity: Activity, appIdKey: String, testMode: Boolean = false) {
        ZalteTorApplovinConfig.initAdmost(activity, appIdKey, showUIWarnings = testMode)
    }
}
