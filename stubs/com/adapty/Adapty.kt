// Stand-in for the Adapty SDK (com.adapty.Adapty): subscriptions and paywalls with no billing
// service behind them. The profile is a local one with no access level, so every user is unpaid;
// a purchase never goes through (it fails as billing is unavailable) and a restore finds nothing.
// Answers arrive on the main thread, as the SDK's do.
package com.adapty

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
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
import com.adapty.utils.ErrorCallback
import com.adapty.utils.ResultCallback
import java.util.UUID

object Adapty {
    private val main = Handler(Looper.getMainLooper())
    private var apiKey: String? = null
    private var profile = AdaptyProfile(UUID.randomUUID().toString(), null, emptyMap(), emptyMap())
    private val integrationIds = HashMap<String, String>()
    private val customAttributes = HashMap<String, String>()

    var logLevel: AdaptyLogLevel = AdaptyLogLevel.NONE
        private set

    fun activate(context: Context, config: AdaptyConfig) {
        apiKey = config.apiKey
    }

    fun setLogLevel(level: AdaptyLogLevel) {
        logLevel = level
    }

    private fun <T> answer(callback: ResultCallback<T>, value: () -> AdaptyResult<T>) {
        main.post { callback.onResult(if (apiKey == null) AdaptyResult.Error(notActivated()) else value()) }
    }

    private fun answer(callback: ErrorCallback, change: () -> Unit) {
        main.post {
            if (apiKey == null) callback.onResult(notActivated()) else { change(); callback.onResult(null) }
        }
    }

    private fun notActivated() = AdaptyError("Adapty was not activated")

    fun getProfile(callback: ResultCallback<AdaptyProfile>) = answer(callback) { AdaptyResult.Success(profile) }

    fun identify(customerUserId: String, callback: ErrorCallback) =
        answer(callback) { profile = profile.copy(customerUserId = customerUserId) }

    fun updateAttribution(attribution: Any, source: String, callback: ErrorCallback) = answer(callback) {}

    fun setIntegrationIdentifier(key: String, value: String, callback: ErrorCallback) =
        answer(callback) { integrationIds[key] = value }

    fun updateProfile(params: AdaptyProfileParameters, callback: ErrorCallback) =
        answer(callback) { customAttributes.putAll(params.customAttributes) }

    /** The paywall of a placement, with no products since no store is reachable. */
    fun getPaywall(placementId: String, locale: String? = null, callback: ResultCallback<AdaptyPaywall>) =
        answer(callback) { AdaptyResult.Success(AdaptyPaywall(placementId, locale)) }

    fun getPaywallProducts(paywall: AdaptyPaywall, callback: ResultCallback<List<AdaptyPaywallProduct>>) =
        answer(callback) { AdaptyResult.Success(emptyList()) }

    fun restorePurchases(callback: ResultCallback<AdaptyProfile>) = answer(callback) { AdaptyResult.Success(profile) }

    fun makePurchase(
        activity: Activity,
        product: AdaptyPaywallProduct,
        params: AdaptyPurchaseParameters,
        callback: ResultCallback<AdaptyPurchaseResult>
    ) = answer(callback) { AdaptyResult.Error(AdaptyError("Billing is unavailable")) }

    fun makePurchase(activity: Activity, product: AdaptyPaywallProduct, callback: ResultCallback<AdaptyPurchaseResult>) =
        makePurchase(activity, product, AdaptyPurchaseParameters.Empty, callback)
}
