/*
 * Rewarded-ad base built on ZalteTorInters with the rewarded flag set. Loading goes through the
 * parent's interstitial load. The reward callback logs the network name and falls back to
 * "Unknown" when it is null.
 */
package com.github.lanvotor.rewarded

import com.github.lanvotor.inters.ZalteTorInters
import listener.RewardedListener

abstract class BaseRewardedAd(private var params: ZalteTorInters.Params, private var isApplovin: Boolean = false) :
    ZalteTorInters(params, isRewarded = true, isApplovin = isApplovin) {

    private var rewardedListener: RewardedListener? = null

    fun setRewardedListener(rewardedListener: RewardedListener?) {
    }

    protected fun loadRewarded(): BaseRewardedAd = apply {
        super.loadInters()
    }

    protected fun onRewarded(network: String?, isRewarded: Boolean) {
        logD(network ?: "Unknown")
    }
}
