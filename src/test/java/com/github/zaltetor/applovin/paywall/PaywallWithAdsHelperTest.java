package com.github.zaltetor.applovin.paywall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.adapty.Adapty;
import com.adapty.models.AdaptyProfile;
import com.adapty.utils.AdaptyResult;
import com.github.lanvotor.helper.RemoteConfigRepository;

import host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The paywall's close contract and the premium flag around restore. */
@RunWith(AppTestRunner.class)
public class PaywallWithAdsHelperTest {
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final RemoteConfigRepository config = RemoteConfigRepository.Companion.getInstance(activity);
    private int closed;

    @Test
    public void callerGoesOnWhenNoPaywallWillShow() {
        // A placement whose remote key holds no paywall id.
        show("paywall_placement_id");
        assertEquals(1, closed);
        // A premium user.
        config.setAdsEnabled(false);
        show("paywall_id_after_s2");
        assertEquals(2, closed);
    }

    @Test
    public void restoreThatFindsNothingKeepsThePremiumFlag() {
        show("paywall_id_after_s2");
        assertEquals(0, closed);
        restore();
        assertTrue(config.getAdsEnabled());
        config.setAdsEnabled(false);
        restore();
        assertFalse(config.getAdsEnabled());
    }

    private void show(String placementKey) {
        PaywallWithAdsHelper.INSTANCE.show(activity, placementKey, "test", true, () -> closed++, null, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private void restore() {
        Adapty.INSTANCE.restorePurchases(result -> PaywallWithAdsHelper.INSTANCE.onRestoreSuccess(
                ((AdaptyResult.Success<AdaptyProfile>) result).getValue(), activity));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
