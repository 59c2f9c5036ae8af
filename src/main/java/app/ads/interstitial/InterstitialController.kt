/*
 * Contract for an interstitial ad that can be loaded, checked for readiness and shown.
 */
package app.ads.interstitial

interface InterstitialController {
    fun load()
    fun isLoaded(): Boolean

    fun show()
}
