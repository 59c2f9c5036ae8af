package listener

/** Told whether a rewarded ad earned its reward. */
interface RewardedListener {
    fun onRewarded(rewarded: Boolean)
}

/** Told whether an interstitial answered. */
interface InterstitialInfoListener {
    fun onInfo(hasResponse: Boolean)
}

/** Extra settings of a banner. */
class AdParams
