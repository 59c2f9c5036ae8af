/*
 * AdController subclass whose constructor passes the fixed string "edge" and its six arguments to
 * the parent in a different order, with null in two parent slots.
 */
package app.translate;

import java.io.Serializable;

import ads.manager.AdController;
import ads.manager.AdEnableKeys;
import ads.manager.NativeKey;

public class EdgeConfig extends AdController implements Serializable {

    public EdgeConfig(AdListener adListener, AdEnableKeys adEnableKeys, RewardedListener adRewardedListener, AdConfig adConfig, NativeListener nativeListener, NativeKey nativeKey) {
        super("edge", adListener, adEnableKeys, nativeListener, nativeKey, adRewardedListener, null, null, adConfig);
    }
}
