/*
 * Wraps an AppLovin MAX app-open ad in the ZalteTorOpenAd contract. The Builder collects the
 * remote keys and builds through loadInters(). loadAd creates and loads a MaxAppOpenAd under the
 * resolved id, and maxAdListener turns MAX callbacks into adLoaded, adShowed, adClicked,
 * adDismissed and adError. display and isLoaded see an ad only after loadAd has filled appOpenAd.
 */
package com.github.zaltetor.applovin

import util.ActivityUtils
import util.Logger
import android.app.Activity
import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.github.zaltetor.applovin.helper.AdjustAdRevenueConfig
import com.github.lanvotor.inters.ZalteTorInters
import com.github.lanvotor.inters.ZalteTorOpenAd

class ZalteTorApplovinAppOpen private constructor(
    params: ZalteTorInters.Params,
    private var idKey: String,
) : ZalteTorOpenAd(params) {

    class Builder(activity: Activity) : ZalteTorInters.Builder<Builder>(activity) {
        private var idKey: String? = null
        fun setRemoteKey(enableKey: String, idKey: String): Builder {
            setEnableKey(enableKey)
            this.idKey = idKey
            return this
        }
        override fun build(): ZalteTorOpenAd {
            // A missing idKey becomes an empty string, and the value returned by loadInters() is
            // cast back to ZalteTorOpenAd.
            return ZalteTorApplovinAppOpen(commonParams, idKey ?: "").loadInters() as ZalteTorOpenAd
        }
    }

    override val id: String get() = super.getId(idKey, "", LOG_PREFIX, true)

    private var appOpenAd: MaxAppOpenAd? = null
    /**
     * One listener object per instance is attached to every MaxAppOpenAd that loadAd creates; load
     * and display failures both reach adError with the full MaxError text.
     */
    private var maxAdListener = object : MaxAdListener {
        override fun onAdClicked(ad: MaxAd) {
            Log.d("APPLOVIN_TAG_APP_OPEN_", "onAdClicked: ")
            adClicked()
        }
        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            Log.d("APPLOVIN_TAG_APP_OPEN_", "onAdDisplayFailed: " + "error?.message:" + error.message)
            adError(error.toString())
        }
        override fun onAdDisplayed(ad: MaxAd) {
            Log.d("APPLOVIN_TAG_APP_OPEN_", "onAdDisplayed: ")
            adShowed()
        }
        override fun onAdHidden(ad: MaxAd) {
            Log.d("APPLOVIN_TAG_APP_OPEN_", "onAdHidden: ")
            adDismissed()
        }
        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            Log.d("APPLOVIN_TAG_APP_OPEN_", "onAdLoadFailed: " + "error?.message:" + error.message)
            adError(error.toString())
        }
        override fun onAdLoaded(ad: MaxAd) {
            Log.d("APPLOVIN_TAG_APP_OPEN_", "onAdLoaded: ")
            adLoaded(ad.networkName)
        }
    }

    protected override fun destroyAd(currentActivity: Activity) {
        appOpenAd?.destroy()
    }

    protected override fun display(tag: String?) {
        tag?.run { if (isNotEmpty()) Logger.debug("tag : $tag") }
        if (this.tag.isNotEmpty()) Logger.debug("default tag : ${this.tag}")
        // A passed tag wins over the default even when empty, because ?: falls back only on null;
        // with both absent the error is logged and showAd receives an empty placement.
        if (this.tag == "" && tag == null) Logger.error(ActivityUtils.Message.MISSING_TAG.text)

        if (appOpenAd?.isReady == true) {
            appOpenAd?.showAd(tag ?: this.tag)
        } else {
            adDismissed()
        }
    }

    override fun isLoaded(): Boolean {
        return appOpenAd?.isReady == true
    }

    protected override fun loadAd() {
        appOpenAd = MaxAppOpenAd(id, activity).apply {
            setListener(maxAdListener)
        }
        // Revenue per impression is scaled by 1000, so 0.0025 is reported as 2.5, and the raw ad
        // is also handed to AdjustAdRevenueConfig.
        appOpenAd?.setRevenueListener { ad: MaxAd ->
            adImpression(ad.revenue * 1000)
            AdjustAdRevenueConfig.trackAdRevenue(ad)
        }
        appOpenAd?.loadAd()
    }
}
