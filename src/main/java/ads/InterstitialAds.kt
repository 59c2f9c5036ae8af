package ads

import admanager.showInterstitial

/** Placements of the main screens' interstitial; see [admanager.showInterstitial]. */
object InterstitialAds {
    @JvmStatic
    fun showInterstitialAd(after: Runnable, placement: String) = showInterstitial(after, placement)
}
