package com.github.lanvotor.helper

/** Whether the next screen shows its native ad containers; the flag of [ZalteTorViewAd]. */
object ViewAdHelper {
    var showHideNativeAd: Boolean
        get() = ZalteTorViewAd.showHideNativeAd
        set(value) {
            ZalteTorViewAd.showHideNativeAd = value
        }
}
