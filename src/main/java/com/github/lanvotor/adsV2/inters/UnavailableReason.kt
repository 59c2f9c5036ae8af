/*
 * These are the reasons an ad cannot be loaded or shown right now, each with a fixed log message.
 * They are wrapped by InterstitialState.ErrorOccurred, whose message prefixes the reason's message
 * with "ERROR: ".
 */
package com.github.lanvotor.adsV2.inters

/** Why an ad cannot be shown/loaded right now. */
sealed class UnavailableReason(val message: String) {
    data object NoConsent : UnavailableReason("User consent not granted, skipping ad operations")
    data object SubscribedUser : UnavailableReason("Subscribed user, skipping inters")
    data object AlreadyShowing : UnavailableReason("already showing")
    data object ActivityInBackground : UnavailableReason("activity is in background")
    data object Timeout : UnavailableReason("timeout inters")
    data object MissingLoadConfig : UnavailableReason("missing load config")
    data object NotEnabledByKey : UnavailableReason("not enabled by remote key")
    data object DisabledManually : UnavailableReason("inters disabled manually")
    data object NotReady : UnavailableReason("not ready")
    /**
     * A null errorMessage falls back to the default text. For example, ErrorWhileLoading().message
     * is "error occurred", while ErrorWhileLoading("no fill").message is "no fill".
     */
    data class ErrorWhileLoading(val errorMessage: String? = null) : UnavailableReason(errorMessage ?: "error occurred")
}
