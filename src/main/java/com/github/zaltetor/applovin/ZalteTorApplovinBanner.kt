/*
 * Shows an AppLovin MAX banner inside a BannerAd. The Builder gathers keys, tag, container and
 * border, then builds via loadViewAd(). loadAd registers adLifeCyle, creates a MaxAdView with the
 * resolved id and starts loading, and bannerListener maps MAX callbacks to adLoaded, adOpened,
 * adClosed, adClicked and adFailedToLoad. adView holds the view between loadAd and adDestroy;
 * after a successful load it is also published as loadedAd.
 */
package com.github.zaltetor.applovin

import util.ActivityUtils
import util.Logger
import android.app.Activity
import android.util.Log
import android.widget.LinearLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.github.zaltetor.applovin.helper.AdjustAdRevenueConfig
import banner.BannerAd
import listener.AdListener
import listener.AdParams

class ZalteTorApplovinBanner(
    activity: Activity, enableKey: String, private val idKey: String,
    private val tag: String,
    layout: LinearLayout?,
    border: Boolean = false, params: AdParams? = null,
    impressionListener: AdListener? = null
) : BannerAd(
    activity,
    enableKey,
    layout,
    params,
    true,
    border,
    impressionListener
) {

    override fun getId(): String = super.getId(idKey, idKey, LOG_PREFIX, true)

    override fun loadAd() {
        // adLifeCyle is registered on the application rather than the activity, and this happens
        // on every loadAd call.
        activity.application.registerActivityLifecycleCallbacks(adLifeCyle)
        adView = MaxAdView(getId(), activity).apply {
            setListener(bannerListener)
        }
        // A blank tag leaves the view without a placement and only logs a warning; any other tag
        // becomes the MAX placement.
        if (tag.isBlank()) Logger.warn(ActivityUtils.Message.MISSING_TAG.text, LOG_PREFIX)
        else adView?.setPlacement(tag)

        // Set before loadAd() along with the view listener; revenue is scaled by 1000, so 0.004 is
        // reported as 4.0, and the ad also goes to AdjustAdRevenueConfig.
        adView?.setRevenueListener { ad: MaxAd ->
            adImpression(ad.revenue * 1000)
            AdjustAdRevenueConfig.trackAdRevenue(ad)
        }

        adView?.loadAd()
    }

    override fun adDestroy(currentActivity: Activity) {
        // The MAX view is destroyed before the base class cleanup runs.
        adView?.destroy()
        super.adDestroy(currentActivity)
    }

    private var adView: MaxAdView? = null
    private val bannerListener = object : MaxAdViewAdListener {
        override fun onAdClicked(ad: MaxAd) {
            Log.d("APPLOVIN_TAG_BANNER_", "onAdClicked: ")
            adClicked()
        }

        override fun onAdCollapsed(ad: MaxAd) {
            Log.d("APPLOVIN_TAG_BANNER_", "onAdCollapsed: ")
        }

        // Display failures are only logged; no BannerAd event is raised, unlike load failures
        // below.
        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            Log.e("APPLOVIN_TAG_BANNER_", "onAdDisplayFailed: " + "error?.message:" + error.message)
        }

        override fun onAdDisplayed(ad: MaxAd) {
            Log.d("APPLOVIN_TAG_BANNER_", "onAdDisplayed: ")
            adOpened()
        }

        override fun onAdExpanded(ad: MaxAd) {
            Log.d("APPLOVIN_TAG_BANNER_", "onAdExpanded: ")
        }

        override fun onAdHidden(ad: MaxAd) {
            adClosed()
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            Log.e("APPLOVIN_TAG_BANNER_", "onAdLoadFailed: " + "error?.message:" + error.message)
            adFailedToLoad(error.message.toString())
        }

        override fun onAdLoaded(ad: MaxAd) {
            Log.d("APPLOVIN_TAG_BANNER_", "onAdLoaded: ")
            // networkName is guarded with a placeholder, and adView is copied into loadedAd only
            // after a successful load.
            adLoaded(ad.networkName ?: "NETWORK_NAME_IS_NULL")
            loadedAd = adView
        }
    }

    class Builder(activity: Activity) : BannerAd.Builder<Builder>(activity) {
        private var idKey: String? = null

        /**
         * Defaults to empty, which loadAd treats as a missing placement.
         */
        private var tag: String = ""
        private var impressionListener: AdListener? = null
        fun setImpressionListener(impressionListener: AdListener): Builder {
            this.impressionListener = impressionListener
            return this
        }
        fun setRemoteKeys(enableKey: String, idKey: String) = apply {
            this.enableKey = enableKey
            this.idKey = idKey
        }
        fun setTag(tag: String) = apply { this.tag = tag }

        override fun build(): BannerAd {
            // the builder's listener is read but not handed to the banner
            super.listener
            return ZalteTorApplovinBanner(
                activity = activity,
                enableKey = enableKey ?: "",
                idKey = idKey ?: "",
                tag = tag,
                layout = container,
                border = border,
                impressionListener = impressionListener
            ).loadViewAd()
        }
    }
}
