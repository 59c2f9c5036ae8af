package provider

import android.app.Activity

/**
 * A consent flow the app can run before it requests ads; [consent.ConsentProvider] holds the one
 * registered at start.
 */
abstract class ConsentProvider {
    /**
     * Asks for consent when it is needed; [onDoneCallback] runs when the flow ends either way and
     * [statusCallback], where the flow reaches a decision, gets whether ads may be requested.
     */
    abstract fun askConsent(
        activity: Activity?,
        onDoneCallback: Runnable?,
        showErrorOnFailure: Boolean,
        statusCallback: ((Boolean) -> Unit)?
    )

    abstract fun checkConsentStatus(activity: Activity?, onReady: (Boolean) -> Unit)

    abstract fun needsConsent(activity: Activity?): Boolean
}
