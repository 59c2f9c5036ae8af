package ads

import Yd.Pair
import E1.BundleFactory
import i8.Analytics
import m9.AnalyticsConfig

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd

object AdRevenueTracker {

    fun trackRevenue(maxAd: MaxAd) {

        // Non-positive revenue is never sent to Adjust; it is logged as an analytics error with
        // network, unit and placement.
        if (maxAd.revenue <= 0){
            Analytics.getInstance(AnalyticsConfig.instance).track("trackAdRevenue_error", BundleFactory.bundleOf(
                Pair.of("adRevenueNetwork", maxAd.networkName),
                Pair.of("adRevenueUnit", maxAd.adUnitId),
                Pair.of("adRevenuePlacement", maxAd.placement)
            ))
            return
        }

        val adjustAdRevenue = AdjustAdRevenue("applovin_max_sdk")
        // Revenue is always recorded in USD.
        adjustAdRevenue.setRevenue(maxAd.revenue, "USD")
        adjustAdRevenue.setAdRevenueNetwork(maxAd.networkName)
        adjustAdRevenue.setAdRevenueUnit(maxAd.adUnitId)
        adjustAdRevenue.setAdRevenuePlacement(maxAd.placement);
        Adjust.trackAdRevenue(adjustAdRevenue);

    }

}
