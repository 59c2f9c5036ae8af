/*
 * Runs the ads consent flow on the User Messaging Platform and copies its outcome into Firebase
 * Analytics consent settings. askConsent is the entry point: it checks the activity and remote
 * config and may finish early. Otherwise it sets analytics consent from the current canRequestAds
 * value and requests a consent info update. On success the flow either finishes directly or loads
 * and shows the form through showConsentForm. The private companion callbacks receive each
 * asynchronous result and call back into the single instance to write consent or show an error
 * toast. Apart from the invalid-activity and ads-disabled exits, each end of the flow logs
 * consent_done and runs onDoneCallback, while checkConsentStatus and needsConsent are synchronous
 * reads of the stored status and the ads-enabled flag.
 */
package consent

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.github.lanvotor.R
import com.github.lanvotor.helper.RemoteConfigRepository
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import utils.ActivityUtils
import utils.Logger
import provider.ConsentProvider
import analytics.Analytics

/**
 * Manages consent dialog for ads.
 * Handles Google UMP (User Messaging Platform) consent flow.
 */
class ConsentManager private constructor() : ConsentProvider() {

    /**
     * The callbacks take all flow state as parameters and reach the manager only through instance.
     */
    companion object {
        private const val LOG_TAG = "Consent_"

        /**
         * The constructor is private, so callers and the companion callbacks all share this one
         * object.
         */
        @JvmField
        val instance = ConsentManager()

        /**
         * Called when consent info is successfully updated.
         * Determines whether to show consent form or mark consent as complete.
         */
        @JvmStatic
        private fun onConsentInfoUpdated(
            consentInformation: ConsentInformation,
            showErrorOnFailure: Boolean,
            activity: Activity,
            onDoneCallback: Runnable?,
            statusCallback: ((Boolean) -> Unit)?
        ) {
            // Only REQUIRED counts here; any other status lets the flow finish without a form
            // unless errors are to be shown.
            val consentStatusRequired = consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED
            Logger.debug("after requestConsentInfoUpdate can request ads: ${consentInformation.canRequestAds()}", LOG_TAG)

            // Example: with status OBTAINED and showErrorOnFailure false, the flow finishes here.
            // With REQUIRED, or with showErrorOnFailure true whatever the status, the form is
            // loaded.
            if (!consentStatusRequired && !showErrorOnFailure) {
                Logger.warn("consent not required", LOG_TAG)
                // This is read once, so the analytics consent and statusCallback see the same
                // value.
                val canRequest = consentInformation.canRequestAds()
                try {
                    // Update Advanced Consent even if no consent required
                    if (canRequest) instance.setConsentGranted(activity) else instance.setConsentDenied(activity)
                } catch (t: Throwable) {
                    Logger.error("Failed to update consent after info update: ${t.message}", LOG_TAG)
                }
                // Here onDoneCallback runs before the event is logged and before statusCallback
                // gets the result, the reverse of the form-dismissed path.
                if (onDoneCallback != null) onDoneCallback.run()
                Analytics.logEvent(activity, "consent_done", null)
                if (statusCallback != null) statusCallback.invoke(canRequest)
            } else {
                // showConsentForm's own callbacks end the flow, so nothing else runs on this
                // branch.
                instance.showConsentForm(activity, showErrorOnFailure, onDoneCallback, consentInformation, statusCallback)
            }
        }

        /**
         * Called when consent info update fails.
         */
        @JvmStatic
        private fun onConsentInfoError(
            onDoneCallback: Runnable?,
            showErrorOnFailure: Boolean,
            activity: Activity,
            formError: FormError
        ) {
            // A failed update never calls statusCallback; only onDoneCallback and, when requested,
            // an error toast mark the end.
            if (onDoneCallback != null) onDoneCallback.run()
            if (showErrorOnFailure) instance.showConsentError(activity, formError.errorCode)
            Logger.error("CONSENT ERROR = ${formError.errorCode} / ${formError.message}", LOG_TAG)
            Analytics.logEvent(activity, "consent_done", null)
        }

        /**
         * Called when consent form loads successfully.
         */
        @JvmStatic
        private fun onConsentFormLoaded(
            activity: Activity,
            consentInformation: ConsentInformation,
            statusCallback: ((Boolean) -> Unit)?,
            onDoneCallback: Runnable?,
            consentForm: ConsentForm
        ) {
            Logger.debug("show consent form", LOG_TAG)
            // The handler reads canRequestAds again after dismissal rather than relying on the
            // nullable FormError it receives.
            consentForm.show(activity) { formError ->
                onConsentFormDismissed(activity, consentInformation, statusCallback, onDoneCallback, formError)
            }
        }

        /**
         * Called when consent form is dismissed by the user.
         */
        @JvmStatic
        private fun onConsentFormDismissed(
            activity: Activity,
            consentInformation: ConsentInformation,
            statusCallback: ((Boolean) -> Unit)?,
            onDoneCallback: Runnable?,
            formError: FormError?
        ) {
            Analytics.logEvent(activity, "consent_done", null)
            // This is read after the form closes, so it reflects the user's new choice; the one
            // value drives both the analytics consent and statusCallback.
            val canRequest = consentInformation.canRequestAds()
            Logger.info("CONSENT closed, err=${formError?.errorCode} msg=${formError?.message} canRequestAds=$canRequest", LOG_TAG)

            try {
                // Reflect user choice in Advanced Consent
                if (canRequest) instance.setConsentGranted(activity) else instance.setConsentDenied(activity)
            } catch (t: Throwable) {
                Logger.error("Failed to update Advanced Consent after form: ${t.message}", LOG_TAG)
            }

            // statusCallback runs before onDoneCallback here, unlike the no-form path in
            // onConsentInfoUpdated.
            if (statusCallback != null) statusCallback.invoke(canRequest)
            if (onDoneCallback != null) onDoneCallback.run()
        }

        /**
         * Called when consent form fails to load.
         */
        @JvmStatic
        private fun onConsentFormError(
            activity: Activity,
            showErrorOnFailure: Boolean,
            onDoneCallback: Runnable?,
            formError: FormError
        ) {
            // A load failure ends the flow without statusCallback and leaves the analytics consent
            // as askConsent last set it.
            Logger.error("CONSENT ERROR = ${formError.errorCode} / ${formError.message}", LOG_TAG)
            Analytics.logEvent(activity, "consent_done", null)
            if (showErrorOnFailure) instance.showConsentError(activity, formError.errorCode)
            if (onDoneCallback != null) onDoneCallback.run()
        }
    }

    /**
     * Starts the flow, and results arrive later through the callbacks. A true showErrorOnFailure
     * also forces the full path: it skips the canRequestAds early exit and makes
     * onConsentInfoUpdated show the form even when consent is not required. statusCallback
     * receives the final canRequestAds value only when the flow reaches a decision.
     */
    override fun askConsent(
        activity: Activity?,
        onDoneCallback: Runnable?,
        showErrorOnFailure: Boolean,
        statusCallback: ((Boolean) -> Unit)?
    ) {
        // An invalid activity returns without running either callback.
        if (!ActivityUtils.isActivityValid(activity)) return

        // Return early if consent dialog not applicable
        val remoteConfig = RemoteConfigRepository.obtain(activity!!)
        // With ads disabled only onDoneCallback runs: no consent_done event is logged,
        // statusCallback is not called and analytics consent is left unchanged.
        if (!remoteConfig.isAdsEnabled()) {
            Logger.warn("can not be shown, because user premium!", LOG_TAG)
            onDoneCallback?.run()
            return
        }

        // Build consent request parameters
        val requestParameters = buildRequestParameters(activity)
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)

        // Return early if ads can already be requested and not forced
        if (!showErrorOnFailure && consentInformation.canRequestAds()) {
            Logger.warn("no need to show consent / can request ads : ${consentInformation.canRequestAds()}", LOG_TAG)
            try {
                // Reflect previous consent to Advanced Consent
                setConsentGranted(activity)
            } catch (t: Throwable) {
                Logger.error("Failed to set consent granted on early return: ${t.message}", LOG_TAG)
            }
            onDoneCallback?.run()
            Analytics.logEvent(activity, "consent_done", null)
            return
        }

        // Keep Advanced Consent at the previously obtained state until the consent response is resolved
        if (consentInformation.canRequestAds()) setConsentGranted(activity) else setConsentDenied(activity)

        Logger.debug("askConsent: waiting for consent response, canRequestAds : ${consentInformation.canRequestAds()}", LOG_TAG)

        // Request consent info update
        consentInformation.requestConsentInfoUpdate(
            activity,
            requestParameters,
            { onConsentInfoUpdated(consentInformation, showErrorOnFailure, activity, onDoneCallback, statusCallback) },
            { formError -> onConsentInfoError(onDoneCallback, showErrorOnFailure, activity, formError) }
        )
    }

    /**
     * Reads the stored status without requesting an update. For example, status REQUIRED with ads
     * enabled gives true, while ads disabled or a status other than OBTAINED or REQUIRED gives
     * false, as does an invalid activity.
     */
    override fun checkConsentStatus(activity: Activity?, onReady: (Boolean) -> Unit) {
        if (!ActivityUtils.isActivityValid(activity)) {
            onReady.invoke(false)
            return
        }

        val consentInformation = UserMessagingPlatform.getConsentInformation(activity!!)
        val remoteConfig = RemoteConfigRepository.obtain(activity)
        val adsEnabled = remoteConfig.isAdsEnabled()
        val required = consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED
        val obtained = consentInformation.consentStatus == ConsentInformation.ConsentStatus.OBTAINED

        Logger.info(
            "consent; required : $required" +
                " obtained : $obtained" +
                " / adsEnabled : $adsEnabled",
            LOG_TAG
        )

        onReady.invoke((obtained || required) && adsEnabled)
    }

    /**
     * Returns true only for a valid activity with ads enabled whose stored status is REQUIRED;
     * every other case gives false.
     */
    override fun needsConsent(activity: Activity?): Boolean {
        if (!ActivityUtils.isActivityValid(activity)) return false

        val remoteConfig = RemoteConfigRepository.obtain(activity!!)
        if (!remoteConfig.isAdsEnabled()) return false

        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        // A status equal to OBTAINED already differs from REQUIRED, so this value is false only
        // when the status is REQUIRED.
        val noConsentNeeded =
            (consentInformation.consentStatus != ConsentInformation.ConsentStatus.REQUIRED) ||
                (consentInformation.consentStatus == ConsentInformation.ConsentStatus.OBTAINED)

        return !noConsentNeeded
    }

    /**
     * Builds request parameters with the debug geography set to EEA.
     */
    private fun buildRequestParameters(activity: Activity): ConsentRequestParameters {
        // The parameters are rebuilt on every askConsent call, with the EEA debug geography as
        // their only setting.
        val debugSettings = ConsentDebugSettings.Builder(activity)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .build()

        return ConsentRequestParameters.Builder()
            .setConsentDebugSettings(debugSettings)
            .build()
    }

    /**
     * Sets Firebase Advanced Consent to DENIED for all consent types.
     */
    private fun setConsentDenied(context: Context) {
        try {
            // All four consent types are set together, so the analytics and ad flags always match
            // after this call.
            val settings = mapOf(
                FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to FirebaseAnalytics.ConsentStatus.DENIED,
                FirebaseAnalytics.ConsentType.AD_STORAGE to FirebaseAnalytics.ConsentStatus.DENIED,
                FirebaseAnalytics.ConsentType.AD_USER_DATA to FirebaseAnalytics.ConsentStatus.DENIED,
                FirebaseAnalytics.ConsentType.AD_PERSONALIZATION to FirebaseAnalytics.ConsentStatus.DENIED,
            )
            FirebaseAnalytics.getInstance(context).setConsent(settings)
            Logger.info("Advanced Consent set to DENIED", LOG_TAG)
        } catch (t: Throwable) {
            // The failure is logged and swallowed, so the consent flow carries on whether or not
            // the write succeeded.
            Logger.error("Failed to set consent denied: ${t.message}", LOG_TAG)
        }
    }

    /**
     * Sets Firebase Advanced Consent to GRANTED for all consent types.
     */
    private fun setConsentGranted(context: Context) {
        try {
            // This covers the same four types as setConsentDenied, so switching between the two
            // replaces every flag.
            val settings = mapOf(
                FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to FirebaseAnalytics.ConsentStatus.GRANTED,
                FirebaseAnalytics.ConsentType.AD_STORAGE to FirebaseAnalytics.ConsentStatus.GRANTED,
                FirebaseAnalytics.ConsentType.AD_USER_DATA to FirebaseAnalytics.ConsentStatus.GRANTED,
                FirebaseAnalytics.ConsentType.AD_PERSONALIZATION to FirebaseAnalytics.ConsentStatus.GRANTED,
            )
            FirebaseAnalytics.getInstance(context).setConsent(settings)
            Logger.info("Advanced Consent set to GRANTED", LOG_TAG)
        } catch (t: Throwable) {
            Logger.error("Failed to set consent granted: ${t.message}", LOG_TAG)
        }
    }

    /**
     * Shows the consent form to the user.
     */
    private fun showConsentForm(
        activity: Activity,
        showErrorOnFailure: Boolean,
        onDoneCallback: Runnable?,
        consentInformation: ConsentInformation,
        statusCallback: ((Boolean) -> Unit)?
    ) {
        // The event is logged before loading starts, so a form that then fails to load still
        // counts as shown.
        Analytics.logEvent(activity, "consent_dialog_show", null)
        // A successful load shows the form and waits for dismissal; a failed load ends the flow
        // with an optional toast.
        UserMessagingPlatform.loadConsentForm(
            activity,
            { consentForm -> onConsentFormLoaded(activity, consentInformation, statusCallback, onDoneCallback, consentForm) },
            { formError -> onConsentFormError(activity, showErrorOnFailure, onDoneCallback, formError) }
        )
    }

    /**
     * Sets Advanced Consent to GRANTED for all consent types while the consent
     * response is pending. The value is updated once the consent flow completes.
     */
    fun setDefaultConsentGranted(context: Context) {
        // Writes the same map as setConsentGranted under a distinct log message. askConsent
        // overwrites it on every path past its ads-enabled check.
        try {
            val settings = mapOf(
                FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to FirebaseAnalytics.ConsentStatus.GRANTED,
                FirebaseAnalytics.ConsentType.AD_STORAGE to FirebaseAnalytics.ConsentStatus.GRANTED,
                FirebaseAnalytics.ConsentType.AD_USER_DATA to FirebaseAnalytics.ConsentStatus.GRANTED,
                FirebaseAnalytics.ConsentType.AD_PERSONALIZATION to FirebaseAnalytics.ConsentStatus.GRANTED,
            )
            FirebaseAnalytics.getInstance(context).setConsent(settings)
            Logger.info("Advanced Consent default set to GRANTED", LOG_TAG)
        } catch (t: Throwable) {
            Logger.error("Failed to set default consent granted: ${t.message}", LOG_TAG)
        }
    }

    /**
     * Shows error message to user based on consent error code.
     */
    private fun showConsentError(activity: Activity, errorCode: Int) {
        // UMP form error codes: 1 internal, 2 internet, 3 invalid operation, 4 time out
        val messageResId = when (errorCode) {
            // Example: errorCode 2 selects the internet message, and any code outside 1 to 4, such
            // as 0 or 5, falls to the unknown message.
            1 ->
                R.string.consent_internal_error_message
            2 ->
                R.string.consent_internet_error_message
            3 ->
                R.string.invalid_operation_message
            4 ->
                R.string.consent_timeout_error_message
            else ->
                R.string.unknown_error_message
        }

        // Both call sites reach this only when showErrorOnFailure is true.
        Toast.makeText(activity, messageResId, Toast.LENGTH_SHORT).show()
    }
}
