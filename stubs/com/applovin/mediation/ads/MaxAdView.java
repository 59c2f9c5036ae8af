// Stand-in for MAX's banner view (com.applovin.mediation.ads): it loads at once and stays empty.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdListener listener;
    private String placement;
    private boolean destroyed;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) { this.listener = listener; }

    public void setRevenueListener(MaxAdRevenueListener listener) {}

    public void setPlacement(String placement) { this.placement = placement; }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || listener == null) return;
            listener.onAdLoaded(new MaxAd() {
                @Override public double getRevenue() { return 0; }
                @Override public String getNetworkName() { return "stand-in"; }
                @Override public String getAdUnitId() { return adUnitId; }
                @Override public String getPlacement() { return placement; }
            });
        });
    }

    public void destroy() { destroyed = true; }
}
