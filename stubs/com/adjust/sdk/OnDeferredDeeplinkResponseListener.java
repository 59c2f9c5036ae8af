// Stand-in for an Adjust listener (com.adjust.sdk).
package com.adjust.sdk;

public interface OnDeferredDeeplinkResponseListener {
    boolean launchReceivedDeeplink(android.net.Uri deeplink);
}
