// Stand-ins for Adapty's models (com.adapty.models): only the fields the app reads.
package com.adapty.models

import java.math.BigDecimal

class AdaptyConfig private constructor(val apiKey: String) {
    class Builder(private val apiKey: String) {
        fun build() = AdaptyConfig(apiKey)
    }
}

class AdaptyPaywall(val placementId: String, val locale: String?)

class AdaptyPaywallProduct(
    val vendorProductId: String,
    val localizedTitle: String,
    val price: Price
) {
    class Price(val amount: BigDecimal, val currencyCode: String)
}

data class AdaptyProfile(
    val profileId: String,
    val customerUserId: String?,
    val accessLevels: Map<String, AccessLevel>,
    val subscriptions: Map<String, Subscription>
) {
    class AccessLevel(val isActive: Boolean)
    class Subscription(val vendorProductId: String)
}

class AdaptyProfileParameters private constructor(val customAttributes: Map<String, String>) {
    class Builder {
        private val attributes = HashMap<String, String>()
        fun withCustomAttribute(key: String, value: String) = apply { attributes[key] = value }
        fun build() = AdaptyProfileParameters(HashMap(attributes))
    }
}

class AdaptyPurchaseParameters private constructor() {
    companion object {
        @JvmField
        val Empty = AdaptyPurchaseParameters()
    }
}

/** The store's record of a purchase. */
class AdaptyPurchase(val originalJson: String, val signature: String)

sealed class AdaptyPurchaseResult {
    class Success(val profile: AdaptyProfile, val purchase: AdaptyPurchase?) : AdaptyPurchaseResult()
    object Pending : AdaptyPurchaseResult()
    object UserCanceled : AdaptyPurchaseResult()
}
