/*
 * Holds process-wide ad flags and the click counter that frequency throttling increments on each
 * evaluated tap.
 */
package app.ads.interstitial

object AdsState {
    var adsEnabled = true

    var showEnabled = false
    var clickCount: Long = 0L

    private var startFrequency: Int = 1
}
