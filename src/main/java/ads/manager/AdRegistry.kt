/*
 * Process-wide singleton that AdController writes its listeners into and forwards every show
 * request to; each show method calls the matching listener when one is set. Only the interstitial
 * has a fallback, running its runnable directly when no ad listener is set. Banner, native and
 * rewarded requests with no listener do nothing, and a rewarded callback is then never called.
 */
package ads.manager

import android.app.Activity
import android.widget.LinearLayout
import callbacks.Callback2
import com.github.lanvotor.helper.RemoteConfigRepository
import java.io.Serializable

object AdRegistry : Serializable {
    /**
     * Read by AdController.checkEnabled; while it is null every ad counts as enabled.
     */
    var helper: RemoteConfigRepository? = null
    var adListener: AdController.AdListener? = null
    var nativeListener: AdController.NativeListener? = null
    var rewardedListener: AdController.RewardedListener? = null

    // Options, config and tracker are accepted but not kept.
    fun setOptions(options: AdController.AdOptions?) {}

    fun setConfig(config: AdController.AdConfig?) {}

    fun setTracker(tracker: AdController.AdTracker?) {}


    fun showInterstitialAd(
        onAdShow: Runnable?,
        showEnableKey: String?,
        clickAction: Boolean
    ) {
        adListener?.let {
            it.showInterstitialAd(onAdShow, showEnableKey, clickAction)
        } ?: onAdShow?.run()
    }

    fun setTestMode(testMode: Boolean) {}

    fun showBottomBanner(act: Activity, bottomLayout: LinearLayout) {
        adListener?.showBottomBanner(act, bottomLayout)
    }

    fun showRewarded(act: Activity, callback: Callback2<Boolean>?) {
        rewardedListener?.showRewarded(act, callback)
    }

    fun showTopBanner(act: Activity, topLayout: LinearLayout) {
        adListener?.showTopBanner(act, topLayout)
    }

    fun showNativeAd(act: Activity, bottomLayout: LinearLayout) {
        nativeListener?.showNativeAd(act, bottomLayout)
    }
}
