/*
 * Holds settings read by InterstitialThrottle: remote-config keys for the show interval and the
 * starting click, a first-click override, and the minimum milliseconds between accepted taps (500
 * by default).
 */
package app.ads.interstitial

data class InterstitialFrequencyConfig(
    val frequencyKey: String,
    val frequencyStartKey: String? = null,
    val displayAtFirstClick: Boolean = false,
    val delayBetweenTaps: Long = 500L
) {

    override fun toString(): String {
        return "IntersFrequencyConfig(" +
                "frequencyKey=$frequencyKey, " +
                "frequencyStartKey=$frequencyStartKey, " +
                "displayAtFirstClick=$displayAtFirstClick, " +
                "delayBetweenTaps=$delayBetweenTaps" +
                ")"
    }
}
