/*
 * Adapts an AppLovin MAX app-open ad to the BaseInters lifecycle. load creates a fresh
 * MaxAppOpenAd, attaches revenue and event listeners, then starts loading. show displays the ad
 * under the placement set by withPlacement. MAX callbacks become base-class notifications for
 * loaded, showing, closed and error. Revenue goes both to reportRevenue and to AdRevenueTracker.
 * The held ad is destroyed when it is hidden or fails to load.
 */
package ads

import android.app.Activity

import app.ads.interstitial.AdsState
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.github.lanvotor.adsV2.inters.BaseInters
import com.github.lanvotor.adsV2.inters.InterstitialAction
import com.github.lanvotor.adsV2.inters.InterstitialState
import n6.AdConfig

class AppOpenAd : BaseInters<AppOpenAd, MaxAppOpenAd> {

    private var placementId: String? = null

    constructor() {}
    constructor(activity: Activity) {
        setActivity(activity)
    }

    override fun isLoaded(): Boolean {
        // This is false before the first load, and after a failed load clears the ad.
        return getAd()?.isReady ?: false
    }

    fun withPlacement(adConfig: AdConfig?): AppOpenAd {
        placementId = adConfig?.placementName()
        return this
    }

    override fun load() {

        setAd(MaxAppOpenAd(getAdUnitId("APPLOVIN_APP_OPEN")))

        getAd()?.setRevenueListener { ad ->
            reportRevenue(ad.revenue * 1000)
            AdRevenueTracker.trackRevenue(ad)
        }

        getAd()?.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                notifyLoaded()
            }

            override fun onAdDisplayed(ad: MaxAd) {
                // For frequency-driven shows, AdsState.showEnabled is set again as soon as the ad
                // appears.
                if (getAction() is InterstitialAction.Show.ByFrequency){
                    AdsState.showEnabled = true
                }
                updateState(InterstitialState.Showing)

            }

            override fun onAdHidden(ad: MaxAd) {
                getAd()?.destroy()
                notifyClosed(true)
            }

            override fun onAdClicked(ad: MaxAd) {

            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                getAd()?.destroy()
                // The ad is cleared after destroy so isLoaded reports false until load runs again.
                setAd(null)
                notifyError(error.message, error.code)
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                notifyError(error.message, error.code)
            }

        })

        getAd()?.loadAd()

    }

    override fun show() {
        getAd()?.showAd(placementId)
    }


}
