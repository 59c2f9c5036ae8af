package consent

import android.app.Activity
import com.google.android.ump.UserMessagingPlatform

/**
 * The consent flow registered at process start (by ConsentInitProvider). The intro runs it
 * through [show]; while [ConsentHelper] has consent switched on, ad loads ask [hasConsent] first.
 */
object ConsentProvider {
    private var provider: provider.ConsentProvider? = null

    @JvmStatic
    fun register(provider: provider.ConsentProvider) {
        this.provider = provider
    }

    /** Runs the consent flow, then [next]; with none registered, [next] runs at once. */
    @JvmStatic
    fun show(activity: Activity, next: Runnable) {
        provider?.askConsent(activity, next, false, null) ?: next.run()
    }

    /** True when ads may be requested: consent is off or not in use, or the user's answer allows it. */
    @JvmStatic
    fun hasConsent(activity: Activity): Boolean =
        provider == null || !ConsentHelper.isEnabled() ||
            UserMessagingPlatform.getConsentInformation(activity).canRequestAds()
}
