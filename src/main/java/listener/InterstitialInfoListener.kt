package listener

/** Told whether an interstitial answered; see [listeners.InterstitialInfoListener]. */
typealias InterstitialInfoListener = listeners.InterstitialInfoListener
