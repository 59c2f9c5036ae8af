package ads

/**
 * Asks for the main screens' interstitial to be loaded as soon as it is made, so the first
 * placement finds it ready; without this it loads on its first placement.
 */
object AdsPreloader {
    @Volatile
    var requested = false
        private set

    @JvmStatic
    fun load() {
        requested = true
    }
}
