// Stand-in for a MAX ad (com.applovin.mediation); see com.applovin.sdk.AppLovinSdk.
package com.applovin.mediation;

public interface MaxAd {
    double getRevenue();

    String getNetworkName();

    String getAdUnitId();

    String getPlacement();
}
