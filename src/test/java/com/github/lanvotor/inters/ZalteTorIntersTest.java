package com.github.lanvotor.inters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.github.zaltetor.applovin.ZalteTorApplovinInters;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import host.AppTestRunner;

/** The v1 interstitial engine: its load report, its frequency cap, its load timeout and its session cap. */
@RunWith(AppTestRunner.class)
public class ZalteTorIntersTest {
    private final Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final Map<String, Object> appDefaults = new HashMap<>();

    @Before
    public void keepAppDefaults() {
        FirebaseRemoteConfig.getInstance().getAll().forEach((key, value) -> appDefaults.put(key, value.asString()));
    }

    private static void remote(Map<String, Object> values) {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(values);
    }

    private ZalteTorInters inters() {
        ZalteTorInters inters = new ZalteTorApplovinInters.Builder(activity)
                .setRemoteKey("v1_inters", "v1_inters_id").disableLoadingAnim().build();
        idle(100);
        return inters;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void pause() {
        try {
            Thread.sleep(760);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void restoreLimit() {
        ZalteTorInters.setGlobalCounterLimit(9999);
        remote(appDefaults);
    }

    @Test
    public void aLoadedAdIsReportedLoadedOnce() {
        remote(Map.of("v1_inters", true, "v1_inters_id", "unit"));
        List<Boolean> reports = new ArrayList<>();
        new ZalteTorApplovinInters.Builder(activity).setRemoteKey("v1_inters", "v1_inters_id")
                .setInfoListener(reports::add).disableLoadingAnim().build();
        idle(3000);
        assertEquals(List.of(true), reports);
    }

    @Test
    public void everyThirdClickShowsTheAdAndEveryClickGoesOn() {
        remote(Map.of("v1_inters", true, "v1_inters_id", "unit", "v1_freq", 3));
        ZalteTorInters inters = inters();
        AtomicInteger goneOn = new AtomicInteger();
        for (int click = 1; click <= 4; click++) {
            inters.displayOne("v1_freq", goneOn::incrementAndGet);
            idle(1000);
            pause(); // the engine drops a second call within 750 ms of wall time
        }
        assertEquals(4, goneOn.get());
        assertEquals(Integer.valueOf(1), inters.getIntersShowCountMap().get("v1_freq"));
    }

    @Test
    public void remoteTimeoutWinsOverTheBuildersAndTheDefault() {
        remote(Map.of("v1_inters", true));
        assertEquals(ZalteTorInters.DEFAULT_TIMEOUT, inters().getCurrentTimeout());

        ZalteTorInters withTimeout = new ZalteTorApplovinInters.Builder(activity)
                .setRemoteKey("v1_inters", "v1_inters_id").setTimeOut(() -> 4000L).build();
        assertEquals(4000L, withTimeout.getCurrentTimeout());

        remote(Map.of("v1_inters", true, "v1_inters_timeout", 2500));
        assertEquals(2500L, withTimeout.getCurrentTimeout());
    }

    @Test
    public void pastTheSessionLimitNothingLoadsOrShowsButTheClickGoesOn() {
        remote(Map.of("v1_inters", true, "v1_inters_id", "unit"));
        ZalteTorInters.setGlobalCounterLimit(0);
        ZalteTorInters inters = inters();
        AtomicInteger goneOn = new AtomicInteger();
        inters.displayOne("v1_freq", goneOn::incrementAndGet);
        idle(1000);
        assertEquals(1, goneOn.get());
        assertNull(inters.getIntersShowCountMap().get("v1_freq"));
    }
}
