// Stand-in for AdMost's configuration (admost.sdk.base); see AdMost.
package admost.sdk.base;

import android.app.Activity;

public class AdMostConfiguration {
    private final String appId;

    private AdMostConfiguration(String appId) { this.appId = appId; }

    public String getAppId() { return appId; }

    public static class Builder {
        private final String appId;

        public Builder(Activity activity, String appId) { this.appId = appId; }

        public Builder setUseHttps() { return this; }

        public Builder showUIWarningsForDebuggableBuild(boolean show) { return this; }

        public AdMostConfiguration build() { return new AdMostConfiguration(appId); }
    }
}
