// Stand-in for the AdMost mediation SDK (admost.sdk): initialisation succeeds at once on the main
// thread, its remote config holds no values (every read answers the default) and IAP tracking is
// only logged (tag "AdMost").
package admost.sdk.base;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Arrays;

import admost.sdk.listener.AdMostInitListener;

public final class AdMost {
    private static AdMost instance;
    private AdMostConfiguration configuration;

    private AdMost() {}

    public static synchronized AdMost getInstance() {
        if (instance == null) instance = new AdMost();
        return instance;
    }

    public boolean isInitCompleted() {
        return configuration != null;
    }

    public void init(AdMostConfiguration configuration, AdMostInitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            this.configuration = configuration;
            if (listener != null) listener.onInitCompleted();
        });
    }

    public void trackIAP(String originalJson, String signature, double amountMicros, String currency,
                         String[] tags, boolean isSandbox) {
        Log.d("AdMost", "trackIAP " + amountMicros + " " + currency + " " + Arrays.toString(tags));
    }
}
