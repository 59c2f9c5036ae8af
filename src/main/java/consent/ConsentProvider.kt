package consent

import android.app.Activity
import com.google.android.ump.UserMessagingPlatform

/**
 * The consent flow registered at process start (by ConsentInitProvider). The intro runs it through
 * [show] when [ConsentHelper] has it enabled; ad loads ask [hasConsent] first.
 */
object ConsentProvider {
    private var provider: provider.ConsentProvider? = null

    @JvmStatic
    fun register(provider: provider.ConsentProvider) {
        this.provider = provider
    }

    /** Runs the consent flow, then [next]; with none registered or consent off, [next] runs at once. */
    @JvmStatic
    fun show(activity: Activity, next: Runnable) {
        val current = provider
        if (current == null || !ConsentHelper.isEnabled()) next.run()
        else current.askConsent(activity, next, false, null)
    }

    /** True when ads may be requested: no consent flow is in use, or the user's answer allows it. */
    @JvmStatic
    fun hasConsent(activity: Activity): Boolean =
        provider == null || !ConsentHelper.isEnabled() ||
            UserMessagingPlatform.getConsentInformation(activity).canRequestAds()
}
