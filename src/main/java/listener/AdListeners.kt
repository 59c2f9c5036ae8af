package listener

/** Told whether a rewarded ad earned its reward. */
interface RewardedListener {
    fun onRewarded(rewarded: Boolean)
}


/** Extra settings of a banner. */
class AdParams
