package interstitial

import app.ads.interstitial.InterstitialEvents
import app.ads.interstitial.mergeEvents

/** The events of [first], with each missing name taken from [second]. */
fun mergeEvents(first: InterstitialEvents, second: InterstitialEvents?): InterstitialEvents = first.mergeEvents(second)
