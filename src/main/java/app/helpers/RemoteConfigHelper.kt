package app.helpers

import android.content.Context
import com.github.lanvotor.helper.RemoteConfigRepository

/** The app's feature switches, read from remote config (defaults in [ConfigDefaults]). */
object RemoteConfigHelper {
    /** True when the app runs on ads; then no paywall or premium screen is offered. */
    @JvmStatic
    fun isAdsAllowed(context: Context): Boolean = flag(context, "ads_allowed")

    @JvmStatic
    fun isPremiumPageEnabled(context: Context): Boolean = flag(context, "premium_page_enabled")

    @JvmStatic
    fun isRewardedEnabled(context: Context): Boolean = flag(context, "rewarded_enabled")

    @JvmStatic
    fun isSubscriptionEnabled(context: Context): Boolean = flag(context, "subscription_enabled")

    private fun flag(context: Context, key: String) = RemoteConfigRepository.getInstance(context).getBoolean(key)
}
