package app.subscription

import android.app.Activity
import app.paywall.showPaywallWithAds

/**
 * Starts buying a subscription from the settings screen: the paywall of that placement.
 */
object SubscriptionFlow {
    fun start(activity: Activity) {
        activity.showPaywallWithAds("settings")
    }
}
