package paywall

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.core.util.Consumer

/**
 * What a subscription backend offers the app's paywall flow: offerings, purchase, restore,
 * entitlement checks and the store's subscription page. [T] is the backend's product type.
 */
abstract class PaywallFlowCallbacks<T> {
    abstract fun checkPurchases(
        premiumListener: Consumer<Boolean>,
        vararg entitlement: String?,
        purchasedSkusListener: Consumer<Set<String>>
    )

    abstract fun getManagementUri(context: Context, managementUri: Consumer<Uri?>)

    abstract fun hasEntitlement(context: Context, vararg entitlement: String?, runnable: Consumer<Map<String, Boolean>>)

    abstract fun identifyUserByMail(email: String, afterUpdated: (Boolean) -> Unit)

    abstract fun openManagementUri(context: Context)

    abstract fun restore(activity: Activity, entitlement: String?, listener: PaywallFlowListener?, function: (() -> String?)?)

    abstract fun subscribe(
        context: Activity,
        pack: T,
        subscribeListener: PaywallFlowListener,
        productId: String?,
        entitlement: String?,
        function: (() -> String?)?
    )

    abstract fun getOffering(context: Context?, callback: OfferingCallback<T>?, placementId: String, remoteConfigKey: String?)

    /** The products of an offering, or why they could not be had. */
    interface OfferingCallback<T> {
        fun onSuccess(products: List<T>?)
        fun onError(error: String?)
    }

    /** The end of a purchase or restore. */
    interface PaywallFlowListener {
        fun success()
        fun onError(message: String?)
    }
}
