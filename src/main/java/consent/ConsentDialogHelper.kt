package consent

import androidx.appcompat.app.AppCompatActivity

/** Runs the consent flow for an activity and reports whether ads may be requested afterwards. */
object ConsentDialogHelper {
    @JvmStatic
    fun requestConsent(activity: AppCompatActivity, listener: (Boolean) -> Unit) {
        ConsentProvider.show(activity) { listener(ConsentProvider.hasConsent(activity)) }
    }
}
