package ads

import android.app.Activity
import app.ads.interstitial.AdsState
import app.ads.interstitial.InterstitialLoadConfig
import com.github.lanvotor.adsV2.inters.BaseInters

/** Makes the interstitials of the start-up screens and resets the ad state of a new start. */
object AdsHelper {
    @JvmStatic
    fun init() {
        AdsState.adsEnabled = true
        AdsState.showEnabled = false
        AdsState.clickCount = 0L
    }

    /** The splash interstitial, enabled by the remote key "intro_inters_enabled". */
    @JvmStatic
    fun createIntroInterstitial(activity: Activity): BaseInters<*, *> =
        InterstitialAd(activity).withLoadConfig(InterstitialLoadConfig("intro_inters", "intro_inters_enabled"))

    /** The interstitial after the last onboarding page, enabled by "onboarding_inters_enabled". */
    @JvmStatic
    fun createOnboardingInterstitial(activity: Activity): BaseInters<*, *> =
        InterstitialAd(activity).withLoadConfig(InterstitialLoadConfig("onboarding_inters", "onboarding_inters_enabled"))
}
