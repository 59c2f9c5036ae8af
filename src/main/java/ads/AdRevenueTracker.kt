/*
 * Sends each AppLovin MAX ad's paid revenue to Adjust, tagged with network, ad unit and placement.
 * An ad with zero or negative revenue is not sent to Adjust. Instead it is logged as an analytics
 * error event with the same three tags.
 */
package ads

import androidx.core.os.bundleOf
import analytics.Analytics
import config.AnalyticsConfig

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd

object AdRevenueTracker {

    fun trackRevenue(maxAd: MaxAd) {

        if (maxAd.revenue <= 0){
            Analytics.getInstance(AnalyticsConfig.instance).logEvent("trackAdRevenue_error", bundleOf(
                Pair("adRevenueNetwork", maxAd.networkName),
                Pair("adRevenueUnit", maxAd.adUnitId),
                Pair("adRevenuePlacement", maxAd.placement)
            ))
            return
        }

        val adjustAdRevenue = AdjustAdRevenue("applovin_max_sdk")
        // MAX revenue is passed through unchanged and labelled as USD.
        adjustAdRevenue.setRevenue(maxAd.revenue, "USD")
        adjustAdRevenue.setAdRevenueNetwork(maxAd.networkName)
        adjustAdRevenue.setAdRevenueUnit(maxAd.adUnitId)
        adjustAdRevenue.setAdRevenuePlacement(maxAd.placement);
        Adjust.trackAdRevenue(adjustAdRevenue);

    }

}
