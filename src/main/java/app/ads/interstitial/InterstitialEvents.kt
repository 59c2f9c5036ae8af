/*
 * Holds optional analytics event names for the load, failure and display stages; a null entry can
 * be filled from another instance with mergeEvents.
 */
package app.ads.interstitial

data class InterstitialEvents(
    val loaded: String? = null,
    val failed: String? = null,
    val displayed: String? = null
) {

    override fun toString(): String {
        return "IntersEvents(" +
                "loaded=$loaded, " +
                "failed=$failed, " +
                "displayed=$displayed" +
                ")"
    }
}
