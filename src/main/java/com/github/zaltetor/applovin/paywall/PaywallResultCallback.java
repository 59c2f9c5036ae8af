/*
 * Captures the context of one request so that, when the result arrives through onResult, all five
 * stored values plus the result are passed to PremiumWithAdsHelper.INSTANCE.handleSubscribeResult.
 */
package com.github.zaltetor.applovin.paywall;

import paywallflow.PaywallFlowCallbacks;

import android.app.Activity;

import com.adapty.models.AdaptyPaywallProduct;
import com.adapty.utils.AdaptyResult;
import com.adapty.utils.ResultCallback;

public final class PaywallResultCallback implements ResultCallback {
    public final String placementId;
    public final Activity activity;
    public final AdaptyPaywallProduct product;
    public final String source;
    private final PaywallFlowCallbacks.PaywallFlowListener listener;

    public PaywallResultCallback(String placementId, Activity activity, AdaptyPaywallProduct product, String source, PaywallFlowCallbacks.PaywallFlowListener listener) {
        this.placementId = placementId;
        this.activity = activity;
        this.product = product;
        this.source = source;
        this.listener = listener;
    }

    @Override
    public final void onResult(Object obj) {
        // The cast throws ClassCastException for any object that is not an AdaptyResult; a null
        // obj passes the cast and is forwarded as null.
        PremiumWithAdsHelper.INSTANCE.handleSubscribeResult(placementId, activity, product, source, listener, (AdaptyResult) obj);
    }
}
