// Stand-in for AdMost's remote config (admost.sdk.base): no values are served, so every read
// answers the default passed in.
package admost.sdk.base;

public final class AdMostRemoteConfig {
    private static final AdMostRemoteConfig INSTANCE = new AdMostRemoteConfig();

    private AdMostRemoteConfig() {}

    public static AdMostRemoteConfig getInstance() { return INSTANCE; }

    public long getLong(String key, long defaultValue) { return defaultValue; }

    public boolean getBoolean(String key, boolean defaultValue) { return defaultValue; }

    public double getDouble(String key, double defaultValue) { return defaultValue; }

    public String getString(String key, String defaultValue) { return defaultValue; }
}
