package com.github.lanvotor.inters

/** The app-open ad base of this engine: [BaseInterstitial] shows as an app-open ad. */
typealias ZalteTorOpenAd = BaseInterstitial
