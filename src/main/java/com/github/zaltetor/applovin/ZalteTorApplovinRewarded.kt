/*
 * Wraps a MAX rewarded ad behind BaseRewardedAd. The Builder reuses the common parameters from
 * ZalteTorInters.Builder and adds an id key; build creates the instance and calls loadRewarded.
 * loadAd gets the SDK instance for the id, attaches the callback and revenue listeners, and starts
 * loading. display shows the ad only when it is ready and otherwise reports a dismissal. The
 * listener maps each SDK callback to a base hook, and both failure paths also report the user as
 * not rewarded.
 */
package com.github.zaltetor.applovin

import logging.LogConstants.LogMessage
import logging.Logger
import android.app.Activity
import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.github.zaltetor.applovin.helper.AdjustAdRevenueConfig
import com.github.lanvotor.inters.ZalteTorInters
import com.github.lanvotor.rewarded.BaseRewardedAd

class ZalteTorApplovinRewarded private constructor
    (
    params: ZalteTorInters.Params,
    private var idKey: String,
) : BaseRewardedAd(params, true) {


    private var rewardedAd: MaxRewardedAd? = null

    // The id is resolved again on every read, with the same key passed for both arguments.
    override val id: String get() {
        return getId(idKey, idKey, LOG_PREFIX, true)
    }

    override fun loadAd() {
        rewardedAd = MaxRewardedAd.getInstance(id, activity)
        rewardedAd?.setListener(rewardedAdListener)
        // Report the impression value and forward the revenue to Adjust
        rewardedAd?.setRevenueListener { ad: MaxAd ->
            adImpression(ad.revenue * 1000)
            // The impression value is the revenue times 1000, so 0.002 reports 2.0, while Adjust
            // receives the MaxAd.
            AdjustAdRevenueConfig.trackAdRevenue(ad)
        };
        rewardedAd?.loadAd()
    }

    // The SDK ad is destroyed, but the field still holds the reference.
    override fun destroyAd(currentActivity: Activity) {
        if (rewardedAd != null) rewardedAd!!.destroy()
    }

    override fun display(tag: String?) {

        // An explicit tag wins over the default tag. For example, display(null) with a default of
        // "home" shows with "home". The error is logged only when the default tag is empty and no
        // tag is given.
        if (!tag.isNullOrEmpty())
            Logger.info("tag : $tag")
        if (this.tag.isNotEmpty())
            Logger.info("default tag : ${this.tag}")
        if (this.tag == "" && tag == null)
            Logger.error(LogMessage.MISSING_TAG.text())

        // When the ad is not ready, adDismissed is reported so callers continue as if the ad had
        // closed.
        if (rewardedAd != null && rewardedAd?.isReady == true) {
            rewardedAd?.showAd( tag ?: this.tag, activity)
        } else adDismissed()


    }

    // This uses the same readiness test that display uses before showing.
    override fun isLoaded(): Boolean {
        return rewardedAd != null && rewardedAd?.isReady == true
    }

    class Builder(activity: Activity) :
        ZalteTorInters.Builder<ZalteTorApplovinRewarded.Builder>(activity) {

        private var idKey: String? = null

        fun setRemoteKey(enableKey: String, idKey: String): Builder {
            this.idKey = idKey
            setEnableKey(enableKey)
            return this@Builder
        }

        override fun build(): BaseRewardedAd {
            // A missing id key becomes "".
            return ZalteTorApplovinRewarded(commonParams, idKey ?: "")
                .loadRewarded()
        }
    }

    private val rewardedAdListener = object : MaxRewardedAdListener {
        override fun onAdLoaded(ad: MaxAd) {
            Log.d("APPLOVIN_TAG_REWARDED_", "onAdLoaded: ")
            // A null network name is replaced with a placeholder string before it reaches
            // adLoaded.
            adLoaded(ad.networkName ?: "NETWORK_NAME_IS_NULL")
        }

        override fun onAdDisplayed(ad: MaxAd) {
            Log.d("APPLOVIN_TAG_REWARDED_", "onAdDisplayed: ")
            adShowed()
        }

        override fun onAdHidden(ad: MaxAd) {
            Log.d("APPLOVIN_TAG_REWARDED_", "onAdHidden: ")
            adDismissed()

        }

        override fun onAdClicked(ad: MaxAd) {
            Log.d("APPLOVIN_TAG_REWARDED_", "onAdClicked: ")
            adClicked()

        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            Log.d("APPLOVIN_TAG_REWARDED_", "onAdLoadFailed: error.message:" + error.message)
            adError( error.toString() )
            // A load failure is also reported as a failed reward with network "unknown".
            onRewarded("unknown", false)
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            Log.d(
                "APPLOVIN_TAG_REWARDED_",
                "onAdDisplayFailed: error.message:" + error.message
            )
            adError( error.toString() )
            onRewarded("unknown", false)
        }

        // The reward label and amount are only logged, and just the network name and true are
        // passed on.
        override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
            Log.d(
                "APPLOVIN_TAG_REWARDED_",
                "onUserRewarded: reward.label:" + reward.label + " -- reward?.amount:" + reward.amount
            )
            onRewarded(ad.networkName , true)
        }

    }


}
