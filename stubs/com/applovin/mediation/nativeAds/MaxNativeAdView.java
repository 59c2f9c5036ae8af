// Stand-in for MAX's native view (com.applovin.mediation.nativeAds): an empty view.
package com.applovin.mediation.nativeAds;

import android.app.Activity;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(MaxNativeAdViewBinder binder, Activity activity) {
        super(activity);
    }
}
