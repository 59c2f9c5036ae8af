package com.github.zaltetor.applovin.helper

import androidx.core.os.bundleOf
import com.adjust.sdk.Adjust
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd

/**
 * Does : reports MAX ad revenue to Adjust
 */
object AdjustAdRevenueConfig {
    /**
     * Tracks ad revenue from a [MaxAd] source.
     *
     * This method extracts revenue-related information from the provided [MaxAd]
     * object and forwards it to the Adjust analytics service for tracking. It also
     * handles potential reporting errors by logging an event.
     *
     * ### Workflow:
     * 1. Check if the ad revenue is greater than zero
     * 2. If valid revenue exists:
     *    - Create a new `AdjustAdRevenue` instance with "applovin_max_sdk" source
     *    - Extract and set revenue, currency (USD), ad network, ad unit ID, and placement
     *    - Track the ad revenue with the Adjust SDK
     * 3. If revenue is zero or negative:
     *    - Log an error event with the ad network, ad unit ID and placement
     *
     * @param maxAd A [MaxAd] object containing ad revenue information.
     */
    fun trackAdRevenue(maxAd: MaxAd) {
        // Only strictly positive revenue reaches Adjust. Zero, negative and NaN values all fail
        // this check and take the else branch.
        if (maxAd.revenue > 0) {
            AdjustAdRevenue("applovin_max_sdk").apply {
                // The currency is always USD, whatever the ad network.
                setRevenue(maxAd.revenue, "USD")
                adRevenueNetwork = maxAd.networkName
                adRevenueUnit = maxAd.adUnitId
                adRevenuePlacement = maxAd.placement
            }.also {
                Adjust.trackAdRevenue(it)
            }
        } else {
            // The keys in this payload match the AdjustAdRevenue fields, so failed and tracked
            // reports can be compared by network, unit and placement.
            Firebase.analytics.logEvent(
                "trackAdRevenue_error",
                bundleOf(
                    "adRevenueNetwork" to maxAd.networkName,
                    "adRevenueUnit" to maxAd.adUnitId,
                    "adRevenuePlacement" to maxAd.placement
                )
            )
        }
    }
}
