package com.github.zaltetor.applovin.paywall;

import paywallflow.PaywallFlowCallbacks;

import android.app.Activity;

import com.adapty.models.AdaptyPaywallProduct;
import com.adapty.utils.AdaptyResult;
import com.adapty.utils.ResultCallback;

/**
 * Carries the context of one subscribe attempt and forwards the purchase outcome to
 * PremiumWithAdsHelper.handleSubscribeResult together with the stored fields.
 */
public final class PaywallResultCallback implements ResultCallback {
    public final String placementId;
    public final Activity activity;
    public final AdaptyPaywallProduct product;
    public final String source;

    public PaywallResultCallback(String placementId, Activity activity, AdaptyPaywallProduct product, String source, PaywallFlowCallbacks.PaywallFlowListener listener) {
        this.placementId = placementId;
        this.activity = activity;
        this.product = product;
        this.source = source;
    }

    @Override
    public final void onResult(Object obj) {
        PremiumWithAdsHelper.handleSubscribeResult(placementId, activity, product, source, null, (AdaptyResult) obj);
    }
}
