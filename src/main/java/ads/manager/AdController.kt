/*
 * Per-screen entry point for interstitial, banner, native and rewarded ads. Building a controller
 * copies its listeners into the shared AdRegistry singleton, so each new controller replaces the
 * listeners that every controller forwards to. Each show method first checks its own enable key,
 * or for rewarded ads whether a rewarded listener was given. When that check fails it returns
 * early, running the interstitial's follow-up runnable; otherwise it forwards to AdRegistry.
 */
package ads.manager

import android.app.Activity
import android.widget.LinearLayout
import callbacks.Callback2
import utils.Logger
import java.io.Serializable

open class AdController constructor(
    private val moduleTag: String,
    listener: AdListener?,
    private val keys: AdEnableKeys?,
    nativeListener: NativeListener? = null,
    private val nativeKey: NativeKey? = null,
    rewardedListener: RewardedListener? = null,
    options: AdOptions? = null,
    private val secondNativeKey: NativeKey? = null,
    config: AdConfig? = null,
    tracker: AdTracker? = null

) : Serializable{
    /**
     * Same as the primary constructor with the tracker left null; a call passing exactly these
     * nine arguments resolves here.
     */
    constructor(
        moduleTag: String,
        listener: AdListener?,
        keys: AdEnableKeys?,
        nativeListener: NativeListener?,
        nativeKey: NativeKey?,
        rewardedListener: RewardedListener?,
        options: AdOptions?,
        secondNativeKey: NativeKey?,
        config: AdConfig?
    ) : this(moduleTag, listener, keys, nativeListener, nativeKey, rewardedListener, options, secondNativeKey, config, null)

    /**
     * A feature screen's controller: its name, interstitial listener and enable keys, and the
     * rewarded listener; no native ad.
     */
    constructor(
        screenName: String,
        callback: AdListener?,
        keyConfigs: AdEnableKeys?,
        callbackForPopup: RewardedListener?
    ) : this(screenName, callback, keyConfigs, null, null, callbackForPopup)

    /**
     * Runs on every construction and overwrites the registry's listeners, even with null, so a
     * controller built without a native or rewarded listener clears one set by an earlier
     * controller.
     */
    init {
        AdRegistry.adListener = listener
        AdRegistry.nativeListener = nativeListener
        AdRegistry.setOptions(options)
        AdRegistry.rewardedListener = rewardedListener
        AdRegistry.setConfig(config)
        AdRegistry.setTracker(tracker)
    }

    /**
     * Fixed at construction, so only a controller given a rewarded listener calls through to the
     * registry.
     */
    private var rewardedEnabled = rewardedListener != null
    /**
     * Returns false only when a registry helper exists, the key is non-null and
     * helper.getBoolean2(key) is false; a missing helper or key lets the ad through.
     */
    private fun checkEnabled(key: String?, tag: String?): Boolean {
        AdRegistry.helper?.let { helper ->
            key?.let {
                if (!helper.getBoolean2(key)) {
                    Logger.log("$key is false, so won't display", "${tag}_LIBxx")
                    return false
                }
            }
        }
        return true
    }

    fun showInterstitialAd(runnable: Runnable?, key: String?, enabled: Boolean) {
        // With no key, the module name forms the default, e.g. moduleTag "home" gives
        // "m_home_inters"; the enable check uses keys.intersEnableKey, not this key.
        val k = key ?: "m_${moduleTag}_inters"
        if (!checkEnabled(keys?.intersEnableKey, "INTERS")) {
            runnable?.run()
            return
        }
        AdRegistry.showInterstitialAd(runnable, k, enabled)
    }

    fun showInterstitial(onAdFinished: Runnable?, clickAction: Boolean) {
        showInterstitialAd(onAdFinished, null, clickAction)
    }

    fun setTestMode(testMode: Boolean) {
        AdRegistry.setTestMode(testMode)
    }

    fun showBottomBanner(act: Activity, bottomLayout: LinearLayout) {
        if (!checkEnabled(keys?.bottomEnableKey, "BOTTOM")) {
            return
        }

        AdRegistry.showBottomBanner(act, bottomLayout)
    }

    fun showRewarded(act: Activity, callback: Callback2<Boolean>?) {
        if (!rewardedEnabled) {
            // Without a rewarded listener the callback gets true at once and the registry is not
            // asked.
            callback?.accept(true)
            return
        }
        AdRegistry.showRewarded(act, callback)
    }

    fun showTopBanner(act: Activity, topLayout: LinearLayout) {
        if (!checkEnabled(keys?.topEnableKey, "TOP")) {
            return
        }
        AdRegistry.showTopBanner(act, topLayout)
    }

    fun showNativeAd(act: Activity, topLayout: LinearLayout) {
        // A controller built without a NativeKey skips the check and always forwards.
        if (!checkEnabled(nativeKey?.getNativeKey(), "NATIVE")) {
            return
        }
        AdRegistry.showNativeAd(act, topLayout)
    }

    interface AdListener : Serializable {
        fun showInterstitialAd(
            onAdFinished: Runnable?,
            showKey: String?,
            clickAction: Boolean
        )

        fun showBottomBanner(act: Activity, bottomLayout: LinearLayout)
        fun showTopBanner(act: Activity, topLayout: LinearLayout)
    }

    interface NativeListener : Serializable {
        fun showNativeAd(act: Activity, topLayout: LinearLayout)
    }

    interface RewardedListener : Serializable {
        fun showRewarded(act: Activity, callback: Callback2<Boolean>?)
    }

    interface AdOptions : Serializable {}
    interface AdConfig : Serializable {}
    interface AdTracker : Serializable {}
}
