/*
 * Routes the paywall flow callbacks to Adapty, mostly by delegating to AdaptyPremium. subscribe
 * logs the request, updates the customer user id and starts Adapty.makePurchase, whose result goes
 * to handleSubscribeResult. That method confirms the entitlement, updates remote config flags and
 * logs success when tracking is enabled, reports the purchase to AdMost, and then calls the
 * listener. The listener gets success only for an entitled purchase, and failure for a missing
 * entitlement, a cancel or an error; a pending purchase produces no call.
 */
package com.github.zaltetor.applovin.paywall

import admost.sdk.base.AdMost
import analytics.Analytics
import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import billing.adapty.AdaptyPremium
import callback.Callback2
import com.adapty.Adapty
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.utils.AdaptyResult
import com.adjust.sdk.OnAttributionChangedListener
import com.adjust.sdk.OnDeferredDeeplinkResponseListener
import com.github.lanvotor.helper.RemoteConfigRepository
import config.AnalyticsConfig
import purchase.PaywallFlowCallbacks
import purchase.PaywallFlowCallbacks.OfferingListener
import purchase.PaywallFlowCallbacks.PaywallFlowListener
import utils.ActivityUtils
import utils.RevenueTracker
import java.math.BigDecimal

object PremiumWithAdsHelper : PaywallFlowCallbacks<AdaptyPaywallProduct>() {

    /**
     * The entitlement map is looked up by premiumId; a missing or false entry fails the purchase
     * even though the store reported success.
     */
    fun handleSubscribeResult(
        premiumId: String?,
        context: Activity,
        product: AdaptyPaywallProduct,
        admostTag: String?,
        subscribeListener: PaywallFlowListener,
        result: AdaptyResult<AdaptyPurchaseResult>,
    ) {
        if (result is AdaptyResult.Success) {
            when (val purchase = result.value) {
                is AdaptyPurchaseResult.Success -> {
                    val isEntitled = AdaptyPremium.checkEntitlements(
                        purchase.profile, premiumId
                    )[premiumId]
                    if (isEntitled == true) {
                        if (ActivityUtils.isTrackingEnabled(context)) {
                            val repo = RemoteConfigRepository.getInstance(context)
                            // premiumId "premium" turns ads off and logs "subscribe_success". Any
                            // other non-null id stores that entitlement and logs
                            // "subscribe_success_" plus the id, and a null id changes nothing.
                            // None of this runs when tracking is disabled, but the AdMost report
                            // and success callback below still do.
                            when {
                                premiumId == "premium" -> {
                                    repo.setAdsEnabled(false)
                                    Analytics.getInstance(AnalyticsConfig.config).logEvent(
                                        "subscribe_success", null
                                    )
                                }
                                premiumId != null -> {
                                    repo.setPremiumEntitlement(premiumId, true)
                                    Analytics.getInstance(AnalyticsConfig.config).logEvent(
                                        "subscribe_success_${premiumId}", null
                                    )
                                }
                            }
                        }
                        requestAndLastPurchaseToAdmost(
                            context, purchase, product, admostTag
                        )
                        subscribeListener.success()
                    } else subscribeListener.failure(null)
                }
                AdaptyPurchaseResult.UserCanceled -> {
                    subscribeListener.failure(null)
                    Analytics.getInstance(AnalyticsConfig.config).logEvent("subscribe_user_cancelled", null)
                }
                // Pending calls neither success nor failure, so the listener is left waiting.
                AdaptyPurchaseResult.Pending -> {}
            }
        } else {
            subscribeListener.failure(null)
            Analytics.getInstance(AnalyticsConfig.config).logEvent("subscribe_error", null)
        }
    }

    override fun checkPurchases(
        premiumListener: Callback2<Boolean>,
        vararg entitlement: String,
        purchasedSkusListener: Callback2<Set<String>>,
    ) {
        AdaptyPremium.checkPurchases(
            premiumListener,
            entitlement,
            purchasedSkusListener = purchasedSkusListener
        )
    }

    override fun getManagementUri(context: Context, managementUri: Callback2<Uri>) {
        // The callback fires only with a non-null URI; when none is available it is never called.
        AdaptyPremium.getManagementUri(context) { uri -> uri?.let(managementUri::accept) }
    }

    /**
     * Overload without the extra argument; the override further down passes extra on.
     */
    fun getOffering(
        context: Context?,
        listener: OfferingListener<AdaptyPaywallProduct>?,
        placementId: String,
    ) {
        AdaptyPremium.getOffering(context, listener, placementId)
    }

    override fun hasEntitlement(
        context: Context,
        vararg entitlement: String,
        runnable: Callback2<Map<String, Boolean>>,
    ) {
        AdaptyPremium.hasEntitlement(context, entitlement, runnable = runnable)
    }

    override fun identifyUserByMail(email: String, afterUpdated: (Boolean) -> Unit) {
        AdaptyPremium.identifyUserByMail(email, afterUpdated)
    }

    override fun openManagementUri(context: Context) {
        AdaptyPremium.openManagementUri(context)
    }

    /**
     * Runs only when AdMost is enabled and a purchase result is present, and returns early if the
     * remote flag stop_trackiap4adapty is true.
     */
    fun requestAndLastPurchaseToAdmost(
        context: Context,
        adaptyPuchaseInfo: AdaptyPurchaseResult.Success?,
        adaptyPaywallProduct: AdaptyPaywallProduct,
        tag: String?,
    ) {
        if (ActivityUtils.isAdmostEnabled(context) && adaptyPuchaseInfo != null) {
            val tagSuffix = RevenueTracker.getInstance(context).tagSuffix()
            val price = adaptyPaywallProduct.price
            if (RemoteConfigRepository.getInstance(context).getBoolean2("stop_trackiap4adapty")) {
                return
            }
            // amount in micros
            val amountMicros = price.amount.multiply(BigDecimal.valueOf(1000000L)).toDouble()
            val currencyCode = price.currencyCode
            // A null tag throws in debug builds, and in release builds it falls back to premium_
            // plus the revenue tracker suffix. A given tag gets the same suffix, so tag paywall
            // becomes paywall_ followed by the suffix.
            val tags = if (tag != null) arrayOf(tag) else emptyArray()
            if (tags.isEmpty() && ActivityUtils.isDebugMode(context)) {
                throw NullPointerException("requestAndLastPurchaseToAdmost : check your admost tag. it must not be empty or null")
            }
            val admostTags = if (tags.isEmpty()) {
                arrayOf("premium_$tagSuffix")
            } else {
                tags.map { "${it}_$tagSuffix" }.toTypedArray()
            }
            // The purchase JSON and signature come from the store purchase inside the result, and
            // null is passed when that purchase is absent.
            AdMost.getInstance().trackIAP(
                adaptyPuchaseInfo.purchase?.originalJson,
                adaptyPuchaseInfo.purchase?.signature,
                amountMicros,
                currencyCode,
                admostTags,
                false
            )
        }
    }

    override fun restore(
        activity: Activity,
        premium: String?,
        listener: PaywallFlowListener?,
        createProfileId: (() -> String?)?,
    ) {
        AdaptyPremium.restore(activity, premium, listener, createProfileId)
    }

    /**
     * Forwards every argument, including the optional Adjust attribution and deeplink listeners,
     * to AdaptyPremium.startAdaptyWithAdjust.
     */
    fun startAdaptyWithAdjust(
        app: Application,
        adaptySdkKey: String,
        logLevel: Int,
        mainActivity: Class<out Activity>,
        userId: String?,
        enableLogging: Boolean = true,
        adjustRevenueMap: HashMap<Int, String> = HashMap(),
        attributionKey: String? = null,
        attributionListener: OnAttributionChangedListener? = null,
        deeplinkListener: OnDeferredDeeplinkResponseListener? = null,
        onReady: (suspend () -> String)?,
    ) {
        AdaptyPremium.startAdaptyWithAdjust(
            app,
            adaptySdkKey,
            logLevel,
            mainActivity,
            userId,
            enableLogging,
            adjustRevenueMap,
            attributionKey, attributionListener, deeplinkListener, onReady
        )
    }

    fun updateAttributeWithTag(tag: String) {
        AdaptyPremium.updateAttributeWithTag(tag)
    }

    override fun getOffering(
        context: Context?,
        listener: OfferingListener<AdaptyPaywallProduct>?,
        placementId: String,
        extra: String?,
    ) {
        AdaptyPremium.getOffering(context, listener, placementId, extra)
    }

    override fun subscribe(
        context: Activity,
        product: AdaptyPaywallProduct,
        subscribeListener: PaywallFlowListener,
        admostTag: String?,
        premium: String?,
        createProfileId: (() -> String?)?,
    ) {
        Analytics.getInstance(AnalyticsConfig.config).logEvent("subscribe_request", null)

        // The customer user id is updated before the purchase starts; createProfileId may be null,
        // and whatever it yields is passed on as is.
        AdaptyPremium.updateCustomerUserId(context, createProfileId?.invoke())

        Adapty.makePurchase(context, product) { result ->
            handleSubscribeResult(premium, context, product, admostTag, subscribeListener, result)
        }
    }

}
