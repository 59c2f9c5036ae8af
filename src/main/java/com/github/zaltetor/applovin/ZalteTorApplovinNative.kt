/*
 * Loads an AppLovin MAX native ad into a view built from a layout picked by ad type, then hands
 * that view to the NativeAdStyle base class. The Builder gathers keys, tag, type and container,
 * builds the instance and calls loadViewAd. loadAd creates a loader and sets its listener, its
 * placement and a revenue listener before it starts the load. The listener keeps one loaded MaxAd
 * at a time, destroying the previous one. adDestroy releases that ad, then the loader, then runs
 * the base teardown.
 */
package com.github.zaltetor.applovin

import logging.LogConstants.LogMessage
import logging.Logger
import ads.AdType
import android.app.Activity
import android.util.Log
import android.widget.LinearLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.github.zaltetor.applovin.helper.AdjustAdRevenueConfig
import com.github.lanvotor.nativead.NativeAdStyle
import com.github.lanvotor.nativead.NativeAdStyle.NativeAdBuilder
import listeners.AdEventListener
import listeners.AdListener

class ZalteTorApplovinNative private constructor(
    activity: Activity,
    enableKey: String,
    private val idKey: String,
    adType: AdType? = AdType.NATIVE_BANNER,
    private val tag: String = "native",
    layout: LinearLayout,
    isShowBorder: Boolean = false,
    listener: AdEventListener? = null,
    impressionListener: AdListener? = null
) : NativeAdStyle(
    activity,
    enableKey,
    layout,
    adType,
    listener,
    isShowBorder,
    impressionListener
) {
    
    private var mNativeAd: MaxAd? = null
    private var nativeAdLoader: MaxNativeAdLoader? = null
    
    /**
     * A null adType, or any type not listed, falls to the 180 layout, so the result is never
     * actually null despite the nullable return type. For example, NATIVE_XL picks the full
     * layout.
     */
    override fun getLayout(): Int? {
        return when (adType) {
            AdType.NATIVE_BANNER -> R.layout.zaltetor_applovin_layout_native_85
            AdType.NATIVE_BANNER_LARGE -> R.layout.zaltetor_applovin_layout_native_banner_large
            AdType.NATIVE_LARGE -> R.layout.zaltetor_applovin_layout_native_180
            AdType.NATIVE_XL -> R.layout.zaltetor_applovin_layout_native_full
            else -> R.layout.zaltetor_applovin_layout_native_180
        }
    }
    
    override fun getId(): String {
        // The same key is passed as both of the first two arguments to the base getId.
        return getId(idKey, idKey, LOG_PREFIX, true)
    }
    
    override fun loadAd() {
        // A new loader is created on every call, and the MaxNativeAdLoader is given the resolved
        // id and the activity.
        nativeAdLoader = MaxNativeAdLoader(getId(), activity)
        
        // The listener is attached before the load starts at the end of this method, so load
        // callbacks reach it.
        nativeAdLoader!!.setNativeAdListener(maxNativeAdListener)
        
        
        // The Builder turns a missing tag into "", which lands here. It only logs a warning, and
        // no placement is set.
        if (tag.isBlank()) Logger.warn(
            LogMessage.MISSING_TAG.text(),
            LOG_PREFIX
        )
        else {
            nativeAdLoader?.setPlacement(tag)
            Logger.debug("tag : $tag", LOG_PREFIX)
        }
        
        // Report the impression value and forward the revenue to Adjust
        nativeAdLoader?.setRevenueListener { ad ->
            adImpression(ad.revenue * 1000)
            // The value given to adImpression is the ad's revenue times 1000, so a revenue of
            // 0.002 reports 2.0. Adjust is given the whole MaxAd.
            AdjustAdRevenueConfig.trackAdRevenue(ad)
        }
        
        // The view comes from createNativeAdView, so its layout follows adType at the time of this
        // call.
        nativeAdLoader?.loadAd(createNativeAdView())
    }
    
    private var maxNativeAdListener = object : MaxNativeAdListener() {
        override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
            // Free up memory from previous ad (if necessary)
            if (mNativeAd != null) {
                // Destroying the earlier ad on a reload means only the newest ad is held in
                // mNativeAd.
                nativeAdLoader?.destroy(mNativeAd)
            }
            
            Log.d("APPLOVIN_TAG_NATIVE_", "onNativeAdLoaded: loaded")

            // Save the new native ad
            mNativeAd = ad
            
            // The base class receives the nullable view that the SDK passed in.
            setLoadedAd(nativeAdView)
            adLoaded(ad.networkName)
        }
        
        override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
            Log.d(
                "APPLOVIN_TAG_NATIVE_",
                "onNativeAdLoadFailed: error:" + error.message
            )
            // The base failure hook gets the SDK message with an "onFail : " prefix.
            adFailedToLoad("onFail : ${error.message}")
        }
        
        override fun onNativeAdClicked(ad: MaxAd) {
            adClicked()
        }
    }
    
    /**
     * The binder looks up these view ids in whichever layout getLayout returns. The !! cannot
     * throw, because getLayout always returns a layout.
     */
    private fun createNativeAdView(): MaxNativeAdView? {
        // Create a native ad view
        val binder = MaxNativeAdViewBinder.Builder(getLayout()!!)
            .setTitleTextViewId(R.id.ad_headline)
            .setBodyTextViewId(R.id.ad_body)
            .setAdvertiserTextViewId(R.id.advertiser_text_view)
            .setIconImageViewId(R.id.ad_app_icon)
            .setMediaContentViewGroupId(R.id.media_view_container)
            .setOptionsContentViewGroupId(R.id.options_view)
            .setCallToActionButtonId(R.id.ad_call_to_action)
            .build()
        
        return MaxNativeAdView(binder, activity)
    }
    
    override fun adDestroy(currentActivity: Activity) {
        // The loaded ad and then the loader are released, then the base class handles its own
        // teardown.
        mNativeAd?.let { nativeAdLoader?.destroy(it) }
        // Clearing the field stops a later onNativeAdLoaded from destroying an ad that was already
        // released.
        mNativeAd = null
        nativeAdLoader?.destroy()
        super.adDestroy(currentActivity)
    }
    
    
    /**
     * The enable key, adType, container and border are kept by NativeAdBuilder. Only the id key,
     * tag and impression listener are stored here.
     */
    class Builder(activity: Activity) :
        NativeAdBuilder<Builder>(activity) {
        private var idKey: String? = null
        private var impressionListener: AdListener? = null
        fun setImpressionListener(impressionListener: AdListener?): Builder {
            this.impressionListener = impressionListener
            return this@Builder
        }
        
        /**
         * The enable key goes to the base builder, and the id key stays on this builder.
         */
        fun setRemoteKeys(enableKey: String, idKey: String): Builder {
            super.setEnableKey(enableKey)
            this.idKey = idKey
            return this@Builder
        }
        
        private var tag: String? = null
        fun setTag(tag: String): Builder {
            this.tag = tag
            return this@Builder
        }
        
        override fun build(): NativeAdStyle {
            
            // Missing keys and tag become "", and a missing adType becomes NATIVE_BANNER. The
            // event listener is always null, and build returns whatever loadViewAd returns.
            return ZalteTorApplovinNative(
                activity,
                enableKey ?: "",
                idKey ?: "",
                adType ?: AdType.NATIVE_BANNER,
                tag ?: "",
                container,
                border,
                null,
                impressionListener
            )
                .loadViewAd()
        }
    }
}
