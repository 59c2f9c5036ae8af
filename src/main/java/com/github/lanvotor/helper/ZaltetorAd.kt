package com.github.lanvotor.helper

/** Switches the banner and native ads on or off; see [ZalteTorViewAd.blocked]. */
object ZaltetorAd {
    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        ZalteTorViewAd.blocked = !enabled
    }
}
