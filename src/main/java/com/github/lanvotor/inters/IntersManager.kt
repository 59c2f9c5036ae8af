package com.github.lanvotor.inters

/** Whether native ads may show again: false right after an interstitial; see [ZalteTorInters]. */
object IntersManager {
    var canShowNativeAd: Boolean
        get() = ZalteTorInters.canShowNativeAd
        set(value) {
            ZalteTorInters.canShowNativeAd = value
        }
}
