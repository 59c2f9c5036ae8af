/*
 * Merges field by field: this instance's non-null names win, the other's fill the gaps, and a null
 * other leaves the values unchanged.
 */
package app.ads.interstitial

fun InterstitialEvents.mergeEvents(other: InterstitialEvents?): InterstitialEvents {
    val default = other ?: InterstitialEvents()
    return InterstitialEvents(
        loaded = loaded ?: default.loaded,
        failed = failed ?: default.failed,
        displayed = displayed ?: default.displayed,
    )
}
