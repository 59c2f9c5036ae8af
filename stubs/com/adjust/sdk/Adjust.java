// Stand-in for the Adjust attribution SDK (com.adjust.sdk): accepts the configuration, events, ad
// revenue and session calls and only logs them (tag "Adjust"); nothing is sent. After initSdk the
// device has a locally made adid; no attribution is known.
package com.adjust.sdk;

import android.content.Context;
import android.util.Log;

import java.util.UUID;

public final class Adjust {
    private static final String TAG = "Adjust";
    private static AdjustConfig config;
    private static String adid;

    private Adjust() {}

    public static void initSdk(AdjustConfig adjustConfig) {
        config = adjustConfig;
        if (adid == null) adid = UUID.randomUUID().toString().replace("-", "");
        Log.d(TAG, "initSdk " + adjustConfig.getEnvironment());
    }

    public static void trackEvent(AdjustEvent event) {
        Log.d(TAG, "event " + event.getEventToken() + " " + event.getRevenue() + " " + event.getCurrency());
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
        Log.d(TAG, "ad revenue " + adRevenue.getSource() + " " + adRevenue.getRevenue() + " " + adRevenue.getCurrency());
    }

    public static void getAdid(OnAdidReadListener listener) {
        listener.onAdidRead(adid);
    }

    public static void getAttribution(OnAttributionReadListener listener) {
        listener.onAttributionRead(null);
    }

    public static void setPushToken(String token, Context context) {
        Log.d(TAG, "push token " + token);
    }

    public static void onResume() {}

    public static void onPause() {}
}
