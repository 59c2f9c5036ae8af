package app.helpers

import android.content.Context

/**
 * The app's own remote-config defaults: what every key answers until (or unless) remote config
 * serves another value. Each value has the type the repository reads it as.
 */
object ConfigDefaults {
    private val defaults: Map<String, Any> = mapOf(
        // monetisation mode and premium screens
        "ads_allowed" to false,
        "premium_page_enabled" to true,
        "subscription_enabled" to true,
        "rewarded_enabled" to true,
        // start-up screens
        "onboarding_enabled" to true,
        "onboarding_inters_enabled" to true,
        "onboarding_native_enabled" to false,
        "onboarding_banner_enabled" to false,
        "static_notif_ad_test" to "",
        // interstitials and app-open
        "intro_inters_enabled" to true,
        "inters_enabled" to true,
        "native_enabled" to false,
        "on_resume_enabled" to true,
        "show_exit_inters" to true,
        "exit_native_enabled" to false,
        "our_apps_enabled" to false,
        // paywalls (Adapty placement ids)
        "paywall_id_after_s2" to "after_s2",
        "paywall_id_special_offer" to "special_offer",
        "paywall_id_splash" to "splash",
        "paywall_id_tut" to "tutorial",
        "paywall_id_after_s1" to "after_s1",
        "paywall_placement_id" to "",
        "paywall_load_timeout" to 5,
        "adapty_apikey" to "",
        "stop_trackiap4adapty" to false,
        // attribution events
        "user_at_home_event_id" to "",
        "home_first_event_id" to "",
        "adjust_cpm_events" to "",
        "adjust_revenue_multiplier" to 1.0,
        // reminder notification
        "notif_enabled" to true,
    )

    @JvmStatic
    fun getDefaultConfig(): Map<String, Any> = defaults

    /** Whether this build runs on ads rather than on the premium subscription. */
    @JvmStatic
    fun isAdsAllowed(context: Context): Boolean = defaults["ads_allowed"] as Boolean
}
