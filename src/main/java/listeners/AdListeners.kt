package listeners

/** Told of each paid impression: the eCPM and the revenue of this impression. */
interface AdListener {
    fun onImpression(ecpm: Double, revenue: Double)
}

/** Told when an interstitial's load has ended, loaded or not. */
interface InterstitialInfoListener {
    fun onInfo(hasResponse: Boolean)

    fun onLoadFinished(loaded: Boolean) = onInfo(loaded)
}

/** Events of one full-screen ad. */
interface AdEventListener {
    fun onAdClosed()
}

/** Told whether a rewarded ad earned its reward. */
interface RewardedListener {
    fun onRewarded(rewarded: Boolean)
}

/** Told when a native ad has been placed. */
interface NativeListener : ViewAdListener {
    fun onNativeLoaded(loaded: Boolean)
}

/** Told when a banner or native ad has been placed or has failed. */
interface ViewAdListener {
    fun onViewAd(loaded: Boolean)
}
