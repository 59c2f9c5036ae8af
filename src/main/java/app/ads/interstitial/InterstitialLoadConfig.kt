/*
 * Holds load settings for one interstitial: the ad unit id, a key, a real-id flag and a predicate
 * that is evaluated only when called.
 */
package app.ads.interstitial

data class InterstitialLoadConfig(
    val id: String,
    val enableKey: String,
    val useRealId: Boolean = false,
    val disableAdsIf: () -> Boolean = { false },
) {
    // unitId only returns id.
    val unitId: String get() = id

    // disableAdsIf prints as the lambda's default object text.
    override fun toString(): String {
        return "IntersLoadConfig(" +
                "id=$id, " +
                "enableKey=$enableKey, " +
                "useRealId=$useRealId, " +
                "disableAdsIf=$disableAdsIf" +
                ")"
    }
}
