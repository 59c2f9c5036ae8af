package admanager

import ads.AdsPreloader
import ads.InterstitialAd
import app.ads.InterstitialHolder
import app.ads.interstitial.InterstitialEvents
import app.ads.interstitial.InterstitialLoadConfig
import appsetup.AppBuilder
import com.github.lanvotor.adsV2.inters.InterstitialAction
import com.github.lanvotor.adsV2.inters.InterstitialState

/**
 * Makes the main screens' interstitial on the current screen, enabled by the remote key
 * "inters_enabled", and loads it at once when [AdsPreloader] asked for it.
 */
fun initAds() {
    val activity = AppBuilder.currentActivity() ?: return
    val interstitial = InterstitialAd(activity)
        .withLoadConfig(InterstitialLoadConfig("main_inters", "inters_enabled"))
    InterstitialHolder.setInterstitial(interstitial)
    if (AdsPreloader.requested) interstitial.perform(InterstitialAction.Load(InterstitialEvents("inters_loaded", "inters_failed")))
}

/**
 * Shows the main interstitial under [placement], then runs [after]. When it is not loaded yet,
 * [after] runs at once and a load starts for a later placement; [cacheNext] loads the next one
 * after this one closes.
 */
@JvmOverloads
fun showInterstitial(after: Runnable, placement: String, cacheNext: Boolean = true) {
    val interstitial = InterstitialHolder.getInterstitial()
    if (interstitial == null) {
        after.run()
        return
    }
    if (interstitial.state !is InterstitialState.Ready) {
        if (interstitial.state !is InterstitialState.Loading) interstitial.perform(InterstitialAction.Load())
        after.run()
        return
    }
    interstitial.perform(
        InterstitialAction.Show.One(
            reloadAfter = cacheNext,
            events = InterstitialEvents(displayed = "${placement}_displayed"),
        ) { after.run() }
    )
}
