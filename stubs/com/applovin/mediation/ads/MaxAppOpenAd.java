// Stand-in for MAX's app-open ad (com.applovin.mediation.ads); see MaxFullscreenAd.
package com.applovin.mediation.ads;

import android.app.Activity;

public class MaxAppOpenAd extends MaxFullscreenAd {
    public MaxAppOpenAd(String adUnitId) { super(adUnitId); }

    public MaxAppOpenAd(String adUnitId, Activity activity) { super(adUnitId); }

    @Override
    public void showAd(String placement) { super.showAd(placement); }
}
