// Stand-in for MAX's interstitial (com.applovin.mediation.ads); see MaxFullscreenAd.
package com.applovin.mediation.ads;

import android.app.Activity;

public class MaxInterstitialAd extends MaxFullscreenAd {
    public MaxInterstitialAd(String adUnitId) { super(adUnitId); }

    public MaxInterstitialAd(String adUnitId, Activity activity) { super(adUnitId); }

    public void showAd(String placement, Activity activity) { showAd(placement); }

    public void showAd(Activity activity) { showAd((String) null); }
}
