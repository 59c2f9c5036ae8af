/*
 * Requests passed to BaseInters.execute: a Load with events and an optional timeout key, and three
 * Show kinds, each carrying whether to reload after dismissal and a completion callback that gets
 * true only on dismissal.
 */
package com.github.lanvotor.adsV2.inters

import app.ads.interstitial.InterstitialEvents

internal sealed class InterstitialAction {
    abstract val events: InterstitialEvents

    data class Load(
        override val events: InterstitialEvents = InterstitialEvents(),
        val timeoutKey: String? = null,
    ) : InterstitialAction()

    sealed class Show : InterstitialAction() {
        abstract val reloadAfter: Boolean
        abstract val onCompleted: (Boolean) -> Unit

        data class One(
            override val reloadAfter: Boolean = false,
            override val events: InterstitialEvents = InterstitialEvents(),
            override val onCompleted: (Boolean) -> Unit,
        ) : Show()

        data class ByFrequency(
            override val reloadAfter: Boolean = true,
            override val events: InterstitialEvents = InterstitialEvents(),
            override val onCompleted: (Boolean) -> Unit,
        ) : Show()

        /**
         * Has no defaults, so every value must be given.
         */
        data class OnResume(
            override val reloadAfter: Boolean,
            override val events: InterstitialEvents,
            override val onCompleted: (Boolean) -> Unit,
        ) : Show()
    }
}
