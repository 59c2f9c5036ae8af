package keyboardlib

import android.app.Activity
import android.widget.LinearLayout
import java.io.Serializable

/**
 * What the keyboard screens need from the app that opens them, passed in the "configure" extra:
 * the bottom ad's type and the calls that fill the ad slots.
 */
interface AdConfig : Serializable {
    val adType: AdType

    fun setTestMode(testMode: Boolean)

    fun showNativeAd(act: Activity, topLayout: LinearLayout)

    fun showBottomBanner(act: Activity, bottomLayout: LinearLayout)

    fun showTopBanner(act: Activity, topLayout: LinearLayout)
}
