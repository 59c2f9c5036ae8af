/*
 * Wraps Adapty's profile, paywall, purchase and restore calls behind PaywallFlowCallbacks, and
 * sets up Adjust, Firebase and Facebook identifiers at app start. Most methods start an Adapty
 * request and answer later through the Consumer, callback or listener passed in. checkEntitlements
 * turns a profile into a map of access level to active flag, which entitlement checks, purchases
 * and restores all read. Results are also written to RemoteConfigRepository and logged as Firebase
 * events: "premium" switches ads off, and any other key sets its own entitlement flag. Adapty is
 * activated in startAdaptyWithAdjust, which initialize forwards to, so that call has to run before
 * the others reach the SDK.
 */
package com.ixtano

import app.adjust.AdjustManager
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.util.Consumer
import com.adapty.Adapty
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyConfig
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyProfileParameters
import com.adapty.models.AdaptyPurchaseParameters
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.utils.AdaptyLogLevel
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback
import com.adjust.sdk.Adjust
import com.adjust.sdk.OnAttributionChangedListener
import com.adjust.sdk.OnDeferredDeeplinkResponseListener
import com.facebook.appevents.AppEventsLogger
import com.github.lanvotor.R
import com.github.lanvotor.helper.RemoteConfigRepository
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import paywall.PaywallFlowCallbacks
import paywall.PaywallFlowCallbacks.OfferingCallback
import paywall.PaywallFlowCallbacks.PaywallFlowListener
import utils.ActivityUtils
import utils.Logger

@Suppress("unused")
object PremiumHelper : PaywallFlowCallbacks<AdaptyPaywallProduct>() {

    /**
     * Background scope on the Default dispatcher; SupervisorJob keeps one failed launch from
     * cancelling the scope. Its only use is running the suspend customer-id provider in
     * startAdaptyWithAdjust.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * Extracts all product IDs (vendorProductId) from a user's Adapty profile.
     * Useful for determining which plans the user has subscribed to.
     */
    private fun subscribedProductIds(profile: AdaptyProfile): Set<String> {
        // Collecting into a set merges subscriptions that share a vendor product id, and a profile
        // with no subscriptions gives an empty set.
        return profile.subscriptions.values
            .map { it.vendorProductId }
            .toSet()
    }

    /**
     * Extracts entitlement-to-status mapping from Adapty profile.
     * Fills in entitlements, even if not returned by Adapty (default: false).
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun checkEntitlements(
        customerInfo: AdaptyProfile,
        vararg entitlements: String?
    ): Map<String, Boolean> {
        // Null entries and an empty vararg both fall back to "premium", and distinct drops
        // repeats, so ("premium", null, "pro") becomes ["premium", "pro"].
        val keys = if (entitlements.isEmpty()) {
            listOf("premium")
        } else {
            entitlements.map { it ?: "premium" }
        }.distinct()

        // Requested entitlements, inactive unless Adapty reports them as active
        return keys.associateWith { key ->
            customerInfo.accessLevels[key]?.isActive == true
        }.toMutableMap().apply {
            // Add every access level Adapty returned
            customerInfo.accessLevels.forEach { accessLevel ->
                put(accessLevel.key, accessLevel.value.isActive)
            }
        }
    }

    private val currencySymbols: Map<String, String> = mapOf(
        "EUR" to "€", "EURO" to "€", "USD" to "$", "GBP" to "£", "JPY" to "¥", "CNY" to "¥",
        "INR" to "₹", "AUD" to "A$", "CAD" to "C$", "CHF" to "CHF", "SGD" to "S$",
        "HKD" to "HK$", "KRW" to "₩", "BRL" to "R$", "ZAR" to "R", "RUB" to "₽",
        "MXN" to "Mex$", "IDR" to "Rp", "TRY" to "₺", "THB" to "฿", "AED" to "د.إ",
        "SAR" to "﷼", "MYR" to "RM", "PHP" to "₱", "VND" to "₫", "NGN" to "₦",
        "PLN" to "zł", "SEK" to "kr", "NOK" to "kr", "DKK" to "kr", "HUF" to "Ft",
        "CZK" to "Kč", "ILS" to "₪", "ARS" to "AR$", "CLP" to "CLP$", "COP" to "COL$",
        "PEN" to "S/", "NZD" to "NZ$", "EGP" to "E£", "BDT" to "৳", "PKR" to "₨",
        "KWD" to "KD", "QAR" to "QR", "BHD" to "BD", "OMR" to "OMR", "LKR" to "Rs",
        "KES" to "KSh", "GHS" to "GH₵", "TWD" to "NT$", "UAH" to "₴", "RON" to "lei"
    )

    /**
     * Generates a deep link to the Google Play management page of the user's first subscription.
     */
    private fun buildManagementUri(
        context: Context,
        callback: Consumer<Uri?>,
        result: AdaptyResult<AdaptyProfile>
    ) {
        // The callback is called once on every path. An error result, a dead context or a profile
        // without subscriptions all yield null.
        if (result is AdaptyResult.Success) {
            if (!ActivityUtils.isContextAlive(context)) {
                callback.accept(null)
                return
            }
            // Takes the first subscription in the map's iteration order, so with several
            // subscriptions the one chosen depends on that ordering.
            val productId = result.value.subscriptions.values.firstOrNull()?.vendorProductId

            if (productId != null) {
                // For product "pro_monthly" this builds the Play subscriptions page URL with
                // sku=pro_monthly and this app's package name.
                val uri = Uri.parse(
                    "https://play.google.com/store/account/subscriptions?sku=" + productId +
                        "&package=" + context.applicationContext.packageName
                )
                callback.accept(uri)
            } else {
                callback.accept(null)
            }
        } else {
            callback.accept(null)
        }
    }

    /**
     * Exactly one listener fires per call. premiumListener gets true if any value in the
     * entitlement map is true, including levels that were not requested. Otherwise
     * purchasedSkusListener gets the subscribed product ids and premiumListener is not called. On
     * a profile error, premiumListener gets false.
     */
    override fun checkPurchases(
        premiumListener: Consumer<Boolean>,
        entitlement: Array<out String?>,
        purchasedSkusListener: Consumer<Set<String>>
    ) {
        Adapty.getProfile { result ->
            if (result is AdaptyResult.Success) {
                val profile = result.value
                val hasActiveEntitlement = checkEntitlements(profile, *entitlement).values.any { it }
                if (hasActiveEntitlement) {
                    premiumListener.accept(true)
                } else {
                    // gather all subscribed product IDs
                    val skus = subscribedProductIds(profile)
                    purchasedSkusListener.accept(skus)
                }
            } else {
                premiumListener.accept(false)
            }
        }
    }

    /**
     * Fetches the profile fresh on each call and leaves building the URI, or null, to
     * buildManagementUri.
     */
    override fun getManagementUri(
        context: Context,
        managementUri: Consumer<Uri?>
    ) {
        Adapty.getProfile { result ->
            buildManagementUri(context, managementUri, result)
        }
    }

    /**
     * Uses "paywall_placement_id" as the remote config key. placementId is used only when that
     * remote value is blank.
     */
    fun getOffering(
        context: Context?,
        callback: OfferingCallback<AdaptyPaywallProduct>?,
        placementId: String
    ) {
        getOffering(context, callback, placementId, "paywall_placement_id")
    }

    /**
     * The repository is obtained before the asynchronous profile fetch, so the callback writes to
     * it without needing the context again.
     */
    override fun hasEntitlement(
        context: Context,
        entitlement: Array<out String?>,
        runnable: Consumer<Map<String, Boolean>>
    ) {
        val adsPrefs = RemoteConfigRepository.obtain(context)
        Adapty.getProfile { result ->
            if (result is AdaptyResult.Success) {
                val profile = result.value
                val perms = checkEntitlements(profile, *entitlement)
                // Only the requested keys are written to preferences, and null or blank keys are
                // skipped. Extra levels in perms are still passed to runnable.
                entitlement.forEach { key ->
                    if (key.isNullOrBlank()) return@forEach
                    if (key == "premium") {
                        // Inverted for "premium": an active level disables ads, and an inactive or
                        // missing one enables them.
                        adsPrefs.setAdsEnabled(!(perms[key] ?: false))
                    } else {
                        adsPrefs.setPremiumEntitlement(key, perms[key] == true)
                    }
                }
                // On a profile error runnable gets an empty map instead, so callers see no key as
                // active.
                runnable.accept(perms)
            } else runnable.accept(emptyMap())
        }
    }

    override fun identifyUserByMail(
        email: String,
        afterUpdated: (Boolean) -> Unit
    ) {
        // afterUpdated receives true when Adapty reports no error.
        Adapty.identify(email) { e ->
            afterUpdated(e == null)
            Logger.logError("error ? > ${e?.message}")
        }
    }

    /**
     * Opens the Play management page with an ACTION_VIEW intent when a URI is found, or shows the
     * utils_error toast otherwise.
     */
    override fun openManagementUri(context: Context) {
        getManagementUri(context) { uri ->
            if (uri != null) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = uri
                context.startActivity(intent)
            } else {
                Toast.makeText(
                    context, context.getString(R.string.utils_error), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Restores a single entitlement, treating null as "premium".
     */
    override fun restore(
        activity: Activity,
        entitlement: String?,
        listener: PaywallFlowListener?,
        function: (() -> String?)?
    ) {
        restorePurchases(activity, listOf(entitlement ?: "premium"), listener, function)
    }

    /**
     * Order matters here. Adapty is activated before the Adjust builder is given a listener that
     * calls Adapty.updateAttribution, and build() runs only after every option is set.
     */
    fun startAdaptyWithAdjust(
        app: Application,
        adaptySdkKey: String,
        @StringRes
        appNameResId: Int,
        mainActivity: Class<out Activity>,
        firstAppOpenEvent: String?,
        useFacebook: Boolean = true,
        adjustRevenueMap: HashMap<Int, String> = hashMapOf(),
        pushToken: String? = null,
        attributionListener: OnAttributionChangedListener? = null,
        deeplinkListener: OnDeferredDeeplinkResponseListener? = null,
        customerUserIdProvider: (suspend () -> String?)?,
    ) {
        // The string resource is resolved here and passed to withAppToken along with the optional
        // push token.
        val appName = app.getString(appNameResId)
        val adjust = AdjustManager.Builder(app, mainActivity, firstAppOpenEvent)

        // init Adapty
        Adapty.activate(app, AdaptyConfig.Builder(adaptySdkKey).build())
        // Adapty logs at the most detailed level on every start.
        Adapty.setLogLevel(AdaptyLogLevel.VERBOSE)

        // init Adjust
        AdjustManager.setStarted(true)
        adjust.withAppToken(appName, pushToken)

        // pass the extras
        if (useFacebook) adjust.withFacebookAppId()
        if (adjustRevenueMap.isNotEmpty()) adjust.withRevenueMap(adjustRevenueMap)
        // Each attribution change is sent to Adapty under the "adjust" source first, then to the
        // caller's listener if there is one.
        adjust.withAttributionListener { attribution ->
            Adapty.updateAttribution(attribution, "adjust") { e -> e?.printStackTrace() }
            attributionListener?.onAttributionChanged(attribution)
        }
        adjust.withDeeplinkListener(deeplinkListener)

        adjust.build()
        Logger.log("adjust init completed", "Adjust")

        // start collecting IDs
        Adjust.getAdid { adid ->
            adid ?: return@getAdid
            // A null adid returns early. A real adid becomes both the Firebase Analytics user id
            // and Adapty's "adjust_device_id" integration identifier.
            Logger.log("adjust ad Id : $adid", "Adjust")
            Firebase.analytics.setUserId(adid)
            Adapty.setIntegrationIdentifier("adjust_device_id", adid) { }
        }
        // Registered whatever useFacebook says.
        Adapty.setIntegrationIdentifier(
            "facebook_anonymous_id",
            AppEventsLogger.getAnonymousAppDeviceGUID(app)
        ) { }
        // The provider may suspend, so it runs on the background scope. A null provider gives a
        // null id, and the update then only fetches the profile.
        scope.launch {
            val customUserId = customerUserIdProvider?.invoke()
            updateCustomerUserIdIfNeeded(app, customUserId)
        }

        // Also pushes the attribution Adjust already holds, besides later changes caught by the
        // listener. A null attribution is skipped.
        Adjust.getAttribution { attribution ->
            attribution ?: return@getAttribution
            Adapty.updateAttribution(attribution, "adjust") { }
        }
        // Sends the Firebase app instance id to Adapty when one is available; a failure is only
        // printed.
        FirebaseAnalytics.getInstance(app)
            .appInstanceId
            .addOnSuccessListener { instanceId ->
                instanceId ?: return@addOnSuccessListener
                Adapty.setIntegrationIdentifier("firebase_app_instance_id", instanceId) {}
            }
            .addOnFailureListener { ex ->
                ex.printStackTrace()
            }
    }


    /**
     * Starts Adapty and Adjust at app start: [adjustTokenRes] is the string resource of the
     * Adjust app token, [mainActivity] the home screen, [firstAppOpenEvent] the Adjust event of
     * the first open (null for none).
     */
    fun initialize(
        app: Application,
        adaptySdkKey: String,
        @StringRes adjustTokenRes: Int,
        mainActivity: Class<out Activity>,
        firstAppOpenEvent: String?
    ) {
        // Keeps the defaults: Facebook on, no revenue map, no push token, no listeners and no
        // customer-id provider.
        startAdaptyWithAdjust(app, adaptySdkKey, adjustTokenRes, mainActivity, firstAppOpenEvent, customerUserIdProvider = null)
    }

    fun updateCustomerUserId(context: Context, customUserId: String?) = updateCustomerUserIdIfNeeded(context, customUserId)

    /**
     * Stores the tag as the Adapty custom attribute "tag". onProfileUpdated only logs the outcome.
     */
    fun updateAttributeWithTag(pageSeenTag: String) {
        Adapty.updateProfile(
            AdaptyProfileParameters.Builder()
                .withCustomAttribute("tag", pageSeenTag)
                .build(),
            ::onProfileUpdated
        )
    }

    private fun onProfileUpdated(error: AdaptyError?) {
        if (error != null) {
            error.printStackTrace()
        } else {
            android.util.Log.d("Adapty", "Profile updated")
        }
    }

    /**
     * A plain purchase with empty Adapty purchase parameters.
     */
    override fun subscribe(
        context: Activity,
        pack: AdaptyPaywallProduct,
        subscribeListener: PaywallFlowListener,
        productId: String?,
        entitlement: String?,
        function: (() -> String?)?,
    ) {
        makePurchase(context, pack, subscribeListener, productId, entitlement, function, AdaptyPurchaseParameters.Empty)
    }

    /**
     * Fetches the Adapty Paywall and then its Products from the given placement ID.
     * Sends success/error events to Analytics.
     */
    override fun getOffering(
        context: Context?,
        callback: OfferingCallback<AdaptyPaywallProduct>?,
        placementId: String,
        remoteConfigKey: String?
    ) {
        // If the context is no longer alive, returns without calling the callback at all.
        // timeStart later gives the time_past value of the analytics events.
        if (!ActivityUtils.isContextAlive(context)) return
        val timeStart = System.currentTimeMillis()
        Firebase.analytics.logEvent("get_offering_request", null)

        // A non-blank remote config value wins over placementId. A null key falls back to
        // "paywall_placement_id", and a blank remote value falls back to the argument.
        val placementIdDefined = RemoteConfigRepository.obtain(context!!)
            .getString(remoteConfigKey ?: "paywall_placement_id")
            .ifBlank { placementId }

        Logger.log("placement : $placementIdDefined", "PremiumHelper")

        Adapty.getPaywall(placementIdDefined) { paywallResult ->
            getOffering(timeStart, paywallResult, callback)
        }
    }

    /**
     * Two requests in a row: the paywall first, then its products. Either failure logs
     * "get_offering_error" and passes the SDK message. The callback may be null, in which case
     * only analytics are sent.
     */
    private fun getOffering(
        timeStart: Long,
        result: AdaptyResult<AdaptyPaywall>,
        callback: OfferingCallback<AdaptyPaywallProduct>?,
    ) {
        when (result) {
            is AdaptyResult.Success -> {
                Adapty.getPaywallProducts(result.value) { productsResult ->
                    when (productsResult) {
                        is AdaptyResult.Success -> {
                            val products = productsResult.value
                            Firebase.analytics
                                .logEvent("get_offering_success", bundleOf("time_past" to (System.currentTimeMillis() - timeStart)))
                            callback?.onSuccess(products)
                        }

                        is AdaptyResult.Error -> {
                            Firebase.analytics
                                .logEvent("get_offering_error", bundleOf("time_past" to (System.currentTimeMillis() - timeStart)))
                            callback?.onError(productsResult.error.message)
                        }

                    }
                }
            }

            is AdaptyResult.Error -> {
                Firebase.analytics
                    .logEvent("get_offering_error", bundleOf("time_past" to (System.currentTimeMillis() - timeStart)))
                callback?.onError(result.error.message)
            }
        }
    }

    /**
     * Goes through hasEntitlement, so it also updates the ads preference. A profile error gives an
     * empty map and therefore false.
     */
    fun checkPremium(context: Context, runnable: Consumer<Boolean>) {
        hasEntitlement(context, arrayOf("premium")) { result: Map<String, Boolean> ->
            runnable.accept(result["premium"] == true)
        }
    }

    fun restorePurchases(
        activity: Activity,
        entitlementList: List<String>,
        listener: PaywallFlowListener?,
        function: (() -> String?)?
    ) {
        Firebase.analytics.logEvent("restore_request", null)
        // Starts the customer-id update but does not wait for it; the restore begins right away,
        // so the two Adapty calls can complete in either order.
        updateCustomerUserIdIfNeeded(activity, function?.invoke())
        Adapty.restorePurchases(RestoreCallback(entitlementList, activity, listener))
    }

    fun makePurchase(
        context: Activity,
        pack: AdaptyPaywallProduct,
        subscribeListener: PaywallFlowListener,
        productId: String?,
        entitlement: String?,
        function: (() -> String?)?,
        params: AdaptyPurchaseParameters
    ) {
        Firebase.analytics.logEvent("subscribe_request", null)
        // As with restores, the identify step runs without being awaited before the purchase
        // starts.
        updateCustomerUserIdIfNeeded(context, function?.invoke())
        Adapty.makePurchase(
            context,
            pack,
            params,
            PurchaseCallback(
                entitlement = entitlement,
                context = context,
                skuProductIds = productId,
                subscribeListener = subscribeListener,
            )
        )
    }

    /**
     * Identifies the user only when the profile has no customer user id yet and the new id is
     * non-blank, so an existing id is never replaced. Profile errors are ignored.
     */
    fun updateCustomerUserIdIfNeeded(context: Context, customUserId: String?) {
        Adapty.getProfile { result ->
            when (result) {
                is AdaptyResult.Success -> {
                    val identified = result.value.customerUserId
                    if (identified.isNullOrBlank() && !customUserId.isNullOrBlank())
                        Adapty.identify(customUserId) {
                            Logger.log("updateCustomerUserIdIfNeeded : $customUserId", "PremiumHelper")
                        }
                }
                else -> {}
            }
        }
    }

}

/**
 * Turns an Adapty purchase result into listener calls, preference updates and analytics for one
 * entitlement and product.
 */
private class PurchaseCallback(
    val entitlement: String?,
    private val context: Activity,
    private val skuProductIds: String?,
    private val subscribeListener: PaywallFlowListener,
) : ResultCallback<AdaptyPurchaseResult> {
    override fun onResult(result: AdaptyResult<AdaptyPurchaseResult>) {
        when (result) {
            is AdaptyResult.Success -> {
                when (val product = result.value) {
                    is AdaptyPurchaseResult.Success -> {
                        val map = PremiumHelper.checkEntitlements(product.profile, entitlement)

                        // Success needs the requested entitlement itself to be active; other
                        // active levels returned in the map do not count.
                        if (map[entitlement] == true) {
                            // Preferences and analytics are updated only while the activity is
                            // alive, but success() is reported either way.
                            if (ActivityUtils.isActivityAlive(context)) {
                                val entitlementKey = entitlement

                                val adsPrefs = RemoteConfigRepository.obtain(context)
                                when (entitlementKey) {
                                    "premium" -> {
                                        adsPrefs.setAdsEnabled(false)
                                        Firebase.analytics.logEvent("subscribe_success", null)
                                    }
                                    else -> if (entitlementKey != null) {
                                        adsPrefs.setPremiumEntitlement(entitlementKey, true)
                                        Firebase.analytics.logEvent("subscribe_success_$entitlementKey", null)
                                    }
                                }

                                // The event name carries the product id, so product "pro_monthly"
                                // logs "subscribe_success_pro_monthly".
                                Firebase.analytics.logEvent("subscribe_success_$skuProductIds", null)
                            }
                            subscribeListener.success()
                        } else {
                            subscribeListener.onError(null)
                        }
                    }

                    is AdaptyPurchaseResult.Pending -> {
                    }

                    is AdaptyPurchaseResult.UserCanceled -> {
                        // A user cancel reaches the listener as an error with no message; only the
                        // analytics event tells it apart.
                        subscribeListener.onError(message = null)
                        Firebase.analytics.logEvent("subscribe_user_cancelled", null)
                    }
                }
            }

            is AdaptyResult.Error -> {
                // A failed purchase also passes no message, unlike restores, which pass the SDK
                // message.
                subscribeListener.onError(message = null)
                Firebase.analytics.logEvent("subscribe_error", null)
            }
        }
    }
}

/**
 * Turns an Adapty restore result into listener calls, preference updates and analytics for a list
 * of entitlements.
 */
private class RestoreCallback(
    val entitlementList: List<String>,
    private val context: Activity,
    private val subscribeListener: PaywallFlowListener?,
) : ResultCallback<AdaptyProfile> {
    override fun onResult(result: AdaptyResult<AdaptyProfile>) {
        when (result) {
            is AdaptyResult.Success -> {
                val profile = result.value
                val map = PremiumHelper.checkEntitlements(profile, *entitlementList.toTypedArray())

                // The restore counts as successful if any one of the requested keys is active.
                val hasAnyEntitlement = entitlementList.any { key -> map[key] == true }

                if (hasAnyEntitlement) {
                    if (ActivityUtils.isActivityAlive(context)) {
                        val adsPrefs = RemoteConfigRepository.obtain(context)
                        // Goes through every active entry in the map, including levels Adapty
                        // returned that were not requested. Each one disables ads ("premium") or
                        // sets its own entitlement flag.
                        map.filterValues { it }.forEach { (key, _) ->
                            when (key) {
                                "premium" -> {
                                    adsPrefs.setAdsEnabled(false)
                                    Firebase.analytics.logEvent("restore_success", null)
                                }
                                else -> {
                                    adsPrefs.setPremiumEntitlement(key, true)
                                    Firebase.analytics.logEvent("restore_success_$key", null)
                                }
                            }
                        }
                    }
                    subscribeListener?.success()
                } else {
                    // When no requested key is active, the listener gets the localized utils_error
                    // text rather than an SDK message.
                    subscribeListener?.onError(context.getString(R.string.utils_error))
                    Firebase.analytics.logEvent("restore_error", null)
                }
            }

            is AdaptyResult.Error -> {
                subscribeListener?.onError(result.error.message)
                Firebase.analytics.logEvent("restore_error", null)
            }
        }
    }
}
