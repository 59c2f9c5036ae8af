package app.ads

import com.github.lanvotor.adsV2.inters.BaseInters

/** The app-wide interstitial of the main screens, once the main screen has made it. */
object InterstitialHolder {
    private var interstitial: BaseInters<*, *>? = null

    @JvmStatic
    fun getInterstitial(): BaseInters<*, *>? = interstitial

    @JvmStatic
    fun setInterstitial(interstitial: BaseInters<*, *>?) {
        this.interstitial = interstitial
    }
}
