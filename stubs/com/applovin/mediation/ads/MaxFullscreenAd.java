// Shared part of the MAX full-screen ad stand-ins (com.applovin.mediation.ads): a load answers
// "loaded" at once; a show answers "displayed" and then "hidden".
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

public abstract class MaxFullscreenAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean ready;
    private boolean destroyed;

    MaxFullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public boolean isReady() {
        return ready && !destroyed;
    }

    public void loadAd() {
        main.post(() -> {
            if (destroyed) return;
            ready = true;
            if (listener != null) listener.onAdLoaded(ad(null));
        });
    }

    void showAd(String placement) {
        if (!isReady()) return;
        ready = false;
        MaxAd ad = ad(placement);
        main.post(() -> {
            if (listener != null) listener.onAdDisplayed(ad);
            onDisplayed(listener, ad);
            main.post(() -> { if (listener != null) listener.onAdHidden(ad); });
        });
    }

    void onDisplayed(MaxAdListener listener, MaxAd ad) {}

    public void destroy() {
        destroyed = true;
        ready = false;
    }

    private MaxAd ad(String placement) {
        return new MaxAd() {
            @Override public double getRevenue() { return 0; }
            @Override public String getNetworkName() { return "stand-in"; }
            @Override public String getAdUnitId() { return adUnitId; }
            @Override public String getPlacement() { return placement; }
        };
    }
}
