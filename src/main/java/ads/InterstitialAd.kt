/*
 * Adapts an AppLovin MAX interstitial to the BaseInters lifecycle. Each load builds a new
 * MaxInterstitialAd, wires revenue and event listeners, then starts loading. show passes the
 * withPlacement placement and the app() activity to MAX. Callbacks map to the base-class loaded,
 * showing, closed and error notifications. Revenue is sent both to reportRevenue and to
 * AdRevenueTracker.
 */
package ads

import android.app.Activity

import app.ads.interstitial.AdsState
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.github.lanvotor.adsV2.inters.BaseInters
import com.github.lanvotor.adsV2.inters.InterstitialAction
import com.github.lanvotor.adsV2.inters.InterstitialState
import n6.AdConfig

class InterstitialAd : BaseInters<InterstitialAd, MaxInterstitialAd> {

    private var placementId: String? = null

    constructor() {}
    constructor(activity: Activity) {
        setActivity(activity)
    }

    /**
     * Overridden with an empty body, so attaching an activity does nothing here.
     */
    override fun onAttach(activity: Activity?) {
    }

    override fun isLoaded(): Boolean {
        return getAd()?.isReady ?: false
    }

    fun withPlacement(adConfig: AdConfig?): InterstitialAd {
        placementId = adConfig?.placementName()
        return this
    }

    override fun load() {

        setAd(MaxInterstitialAd(getAdUnitId("APPLOVIN_TEST_ID")))

        getAd()?.setRevenueListener { ad ->
            reportRevenue(ad.revenue * 1000)
            AdRevenueTracker.trackRevenue(ad)
        }

        getAd()?.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                notifyLoaded()
            }

            override fun onAdDisplayed(ad: MaxAd) {
                // Frequency-driven shows set AdsState.showEnabled. Any other action instead runs
                // onDisplayed on the UI thread.
                if (getAction() is InterstitialAction.Show.ByFrequency){
                    AdsState.showEnabled = true
                }else{
                    app().runOnUiThread {
                        onDisplayed()
                    }
                }

                updateState(InterstitialState.Showing)

            }

            override fun onAdHidden(ad: MaxAd) {
                // The shown ad is destroyed before notifyClosed, so a new load is needed before
                // the next show.
                getAd()?.destroy()
                notifyClosed(true)
            }

            override fun onAdClicked(ad: MaxAd) {

            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                getAd()?.destroy()
                setAd(null)
                notifyError(error.message, error.code)
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                notifyError(error.message, error.code)
            }

            private fun onDisplayed() {

            }

        })

        getAd()?.loadAd()

    }

    override fun show() {
        getAd()?.showAd(placementId, app())
    }


}
