package purchase

import android.app.Activity
import android.content.Context
import android.net.Uri
import callbacks.Callback2

/**
 * The paywall flow as the ads-and-premium facade offers it, with [Callback2] results; its
 * listeners are also the backend's ([paywall.PaywallFlowCallbacks]) listeners.
 */
abstract class PaywallFlowCallbacks<T> {
    abstract fun checkPurchases(
        premiumListener: Callback2<Boolean>,
        vararg entitlement: String,
        purchasedSkusListener: Callback2<Set<String>>
    )

    abstract fun getManagementUri(context: Context, managementUri: Callback2<Uri>)

    abstract fun hasEntitlement(context: Context, vararg entitlement: String, runnable: Callback2<Map<String, Boolean>>)

    abstract fun identifyUserByMail(email: String, afterUpdated: (Boolean) -> Unit)

    abstract fun openManagementUri(context: Context)

    abstract fun restore(activity: Activity, premium: String?, listener: PaywallFlowListener?, createProfileId: (() -> String?)?)

    abstract fun subscribe(
        context: Activity,
        product: T,
        subscribeListener: PaywallFlowListener,
        admostTag: String?,
        premium: String?,
        createProfileId: (() -> String?)?
    )

    abstract fun getOffering(context: Context?, listener: OfferingListener<T>?, placementId: String, extra: String?)

    interface OfferingListener<T> : paywall.PaywallFlowCallbacks.OfferingCallback<T>

    /** The end of a purchase or restore; an error is reported as [failure]. */
    interface PaywallFlowListener : paywall.PaywallFlowCallbacks.PaywallFlowListener {
        fun failure(message: String?)

        override fun onError(message: String?) = failure(message)
    }
}
