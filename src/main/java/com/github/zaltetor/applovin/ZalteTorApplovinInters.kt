/*
 * Runs an AppLovin MAX interstitial as a ZalteTorInters with isApplovin set. The Builder collects
 * the remote keys and builds through loadInters(). loadAd creates and loads a MaxInterstitialAd
 * under the resolved id, and maxAdListener converts MAX callbacks into adLoaded, adShowed,
 * adClicked, adDismissed and adError. interstitialAd is shared by loadAd, display, isLoaded and
 * destroyAd, and debug builds add toasts on load success and failure.
 */
package com.github.zaltetor.applovin

import util.ActivityUtils
import util.Logger
import android.app.Activity
import android.util.Log
import android.widget.Toast
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.github.zaltetor.applovin.helper.AdjustAdRevenueConfig
import com.github.zaltetor.applovin.helper.MaxErrorMapper
import com.github.lanvotor.inters.ZalteTorInters

class ZalteTorApplovinInters private constructor(
    params: ZalteTorInters.Params,
    private var idKey: String,
) : ZalteTorInters(
    param = params,
    isApplovin = true
) {

    class Builder(activity: Activity) : ZalteTorInters.Builder<Builder>(activity) {
        private var idKey: String? = null
        private var sdkKey: String? = null

        fun setRemoteKey(enableKey: String, idKey: String): Builder {
            setEnableKey(enableKey)
            this.idKey = idKey
            return this
        }

        override fun build(): ZalteTorInters {
            // A missing idKey is passed on as an empty string.
            return ZalteTorApplovinInters(commonParams, idKey ?: "").loadInters()
        }
    }
    override val id: String get() = super.getId(idKey, idKey, LOG_PREFIX, true)

    private var interstitialAd: MaxInterstitialAd? = null
    private var maxAdListener = object : MaxAdListener {
        override fun onAdClicked(ad: MaxAd) {
            Log.d("APPLOVIN_TAG_INTERS_", "onAdClicked: ")
            adClicked()
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            Log.d("APPLOVIN_TAG_INTERS_", "onAdDisplayFailed: " + "error?.message:" + error.message)
            adError(error.toString())
        }

        override fun onAdDisplayed(ad: MaxAd) {
            Log.d("APPLOVIN_TAG_INTERS_", "onAdDisplayed: ")
            adShowed()
        }

        override fun onAdHidden(ad: MaxAd) {
            Log.d("APPLOVIN_TAG_INTERS_", "onAdHidden: ")
            adDismissed()
        }

        // Besides adError, debug builds show a toast pairing the numeric MAX error code with the
        // text MaxErrorMapper returns for it.
        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            Log.d("APPLOVIN_TAG_INTERS_", "onAdLoadFailed: " + "error?.message:" + error.message)
            adError(error.toString())
            if (ActivityUtils.isDebug(activity))
                MaxErrorMapper.getMessage(error.code).let {
                    Toast.makeText(activity,"${error.code} > $it", Toast.LENGTH_LONG).show()
                }
        }

        override fun onAdLoaded(ad: MaxAd) {
            Log.d("APPLOVIN_TAG_INTERS_", "onAdLoaded: ")
            adLoaded(ad.networkName)
            if (ActivityUtils.isDebug(activity)) Toast.makeText(activity,"AD LOADED from ${ad.networkName}",Toast.LENGTH_LONG).show()
        }
    }

    override fun destroyAd(currentActivity: Activity) {
        interstitialAd?.destroy()
    }

    /**
     * The tag passed here takes priority over the default tag unless it is null, so an empty
     * string still counts. When no ready ad exists, adDismissed is raised instead of showing
     * anything. The ad is shown on the stored activity.
     */
    override fun display(tag: String?) {

        tag?.run { if (isNotEmpty()) Logger.debug("tag : $tag") }
        if (this.tag.isNotEmpty()) Logger.debug("default tag : ${this.tag}")
        if (this.tag == "" && tag == null) Logger.error(ActivityUtils.Message.MISSING_TAG.text)

        if (interstitialAd?.isReady == true) {
            interstitialAd?.showAd(tag ?: this.tag, activity)
        } else {
            adDismissed()
        }
    }

    /**
     * Returns false both before loadAd has run and while the current ad is not ready.
     */
    override fun isLoaded(): Boolean {
        return interstitialAd?.isReady == true
    }

    /**
     * Each call builds a new MaxInterstitialAd and replaces the reference. Both listeners are
     * attached before loadAd() so the load's callbacks reach them, and revenue is scaled by 1000,
     * so 0.003 becomes 3.0.
     */
    override fun loadAd() {
        interstitialAd = MaxInterstitialAd(id, activity).apply {
            setListener(maxAdListener)
        }

        interstitialAd?.setRevenueListener { ad: MaxAd ->
            adImpression(ad.revenue * 1000)
            AdjustAdRevenueConfig.trackAdRevenue(ad)
        }

        interstitialAd?.loadAd()
    }
}
