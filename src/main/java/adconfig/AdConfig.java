package adconfig;

import android.app.Activity;

import ads.manager.AdController;
import ads.manager.AdEnableKeys;
import ads.manager.NativeKey;
import keyboardlib.AdType;

/**
 * The app's ad configuration for the keyboard screens, under the module tag "keyboard". The
 * bottom ad is a native ad unless setAdType says otherwise.
 */
public class AdConfig extends AdController implements keyboardlib.AdConfig {
    private AdType adType = AdType.NATIVE;

    /**
     * The activity is the one that opens the keyboard screens; it is not kept, since the
     * configuration travels in an intent.
     */
    public AdConfig(Activity activity, AdEnableKeys keys, AdListener listener,
            NativeListener nativeListener, NativeKey nativeKey) {
        super("keyboard", listener, keys, nativeListener, nativeKey, null, null, null, null);
    }

    @Override
    public AdType getAdType() {
        return adType;
    }

    public void setAdType(AdType adType) {
        this.adType = adType;
    }
}
