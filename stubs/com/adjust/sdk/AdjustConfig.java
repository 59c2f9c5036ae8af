// Stand-in for Adjust's configuration (com.adjust.sdk); see Adjust.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public static final String ENVIRONMENT_SANDBOX = "sandbox";
    public static final String ENVIRONMENT_PRODUCTION = "production";

    private final String appToken;
    private final String environment;
    private String fbAppId;
    private LogLevel logLevel = LogLevel.INFO;
    private boolean sendInBackground;
    private OnDeferredDeeplinkResponseListener deferredDeeplinkListener;
    private OnAttributionChangedListener attributionChangedListener;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.appToken = appToken;
        this.environment = environment;
    }

    public String getAppToken() { return appToken; }

    public String getEnvironment() { return environment; }

    public void setFbAppId(String fbAppId) { this.fbAppId = fbAppId; }

    public void setLogLevel(LogLevel logLevel) { this.logLevel = logLevel; }

    public void setOnDeferredDeeplinkResponseListener(OnDeferredDeeplinkResponseListener listener) {
        this.deferredDeeplinkListener = listener;
    }

    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
        this.attributionChangedListener = listener;
    }

    public void enableSendingInBackground() { this.sendInBackground = true; }
}
