// Stand-in for MAX's native view binder (com.applovin.mediation.nativeAds): keeps the layout id.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdViewBinder {
    private final int layoutResourceId;

    private MaxNativeAdViewBinder(int layoutResourceId) { this.layoutResourceId = layoutResourceId; }

    public int getLayoutResourceId() { return layoutResourceId; }

    public static class Builder {
        private final int layoutResourceId;

        public Builder(int layoutResourceId) { this.layoutResourceId = layoutResourceId; }

        public Builder setTitleTextViewId(int id) { return this; }

        public Builder setBodyTextViewId(int id) { return this; }

        public Builder setAdvertiserTextViewId(int id) { return this; }

        public Builder setIconImageViewId(int id) { return this; }

        public Builder setMediaContentViewGroupId(int id) { return this; }

        public Builder setOptionsContentViewGroupId(int id) { return this; }

        public Builder setCallToActionButtonId(int id) { return this; }

        public MaxNativeAdViewBinder build() { return new MaxNativeAdViewBinder(layoutResourceId); }
    }
}
