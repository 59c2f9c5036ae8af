// Stand-in for MAX's native loader (com.applovin.mediation.nativeAds): a load answers with the
// given (empty) view at once.
package com.applovin.mediation.nativeAds;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;
    private String placement;
    private boolean destroyed;

    public MaxNativeAdLoader(String adUnitId, Activity activity) { this.adUnitId = adUnitId; }

    public void setNativeAdListener(MaxNativeAdListener listener) { this.listener = listener; }

    public void setRevenueListener(MaxAdRevenueListener listener) {}

    public void setPlacement(String placement) { this.placement = placement; }

    public void loadAd(MaxNativeAdView view) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || listener == null) return;
            listener.onNativeAdLoaded(view, new MaxAd() {
                @Override public double getRevenue() { return 0; }
                @Override public String getNetworkName() { return "stand-in"; }
                @Override public String getAdUnitId() { return adUnitId; }
                @Override public String getPlacement() { return placement; }
            });
        });
    }

    public void destroy(MaxAd ad) {}

    public void destroy() { destroyed = true; }
}
