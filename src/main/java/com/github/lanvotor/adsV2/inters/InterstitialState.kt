/*
 * These are the states a BaseInters instance moves through, and each carries a display message.
 * Loading and Ready record an uptime timestamp, while ErrorOccurred builds its message from the
 * wrapped UnavailableReason.
 */
package com.github.lanvotor.adsV2.inters

/** Internal lifecycle state of a [BaseInters] instance. */
sealed class InterstitialState(val message: String) {
    data object Idle : InterstitialState("IDLE")

    /**
     * since defaults to the uptime at the moment the object is constructed.
     */
    data class Loading(
        val since: Long = currentUptime(),
    ) : InterstitialState("LOADING")

    data class Ready(
        val since: Long
    ) : InterstitialState("READY")

    data object Showing : InterstitialState("SHOWING")

    data class Dismissed(val rewarded: Boolean? = null) : InterstitialState("DISMISSED")

    data object SkippingByFrequency : InterstitialState("SKIPPING BY FREQUENCY")

    data class ErrorOccurred(val error: UnavailableReason) : InterstitialState("ERROR: ${error.message}")
}
