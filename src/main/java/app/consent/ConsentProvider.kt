package app.consent

import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/**
 * The app's consent choices, as the settings screen offers them.
 */
object ConsentProvider {
    object Launcher {
        /**
         * Reports whether a consent form is there for the user to open: consent is required
         * where the user is, or was given through the form.
         */
        fun onConsentChanged(activity: Activity, onChanged: (Boolean) -> Unit) {
            val info = UserMessagingPlatform.getConsentInformation(activity)
            info.requestConsentInfoUpdate(
                activity,
                ConsentRequestParameters.Builder().build(),
                {
                    val status = info.consentStatus
                    onChanged(
                        status == ConsentInformation.ConsentStatus.REQUIRED ||
                            status == ConsentInformation.ConsentStatus.OBTAINED
                    )
                },
                { onChanged(false) }
            )
        }

        /** Loads the consent form and, when showForm is set, shows it. */
        fun launch(activity: Activity, showForm: Boolean) {
            UserMessagingPlatform.loadConsentForm(
                activity,
                { form -> if (showForm) form.show(activity) { } },
                { }
            )
        }
    }
}
