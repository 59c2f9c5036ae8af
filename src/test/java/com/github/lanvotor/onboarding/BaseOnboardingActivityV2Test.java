package com.github.lanvotor.onboarding;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import app.helpers.ConfigDefaults;

import com.github.lanvotor.helper.RemoteConfigHelper;

import host.AppHost;
import host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** The onboarding's skip check. */
@RunWith(AppTestRunner.class)
public class BaseOnboardingActivityV2Test {
    @Test
    public void onboardingSwitchedOffRemotelyGoesStraightToMain() {
        AppHost host = new AppHost();
        // Remote config serving onboarding_enabled = false, loaded as the app loads its config.
        Map<String, Object> remote = new HashMap<>(ConfigDefaults.getDefaultConfig());
        remote.put("onboarding_enabled", false);
        new RemoteConfigHelper(host.app()).load(remote);
        host.launch();
        Activity main = host.runUntil(Duration.ofSeconds(30), a -> a.getClass().getSimpleName().equals("MainActivity"));
        assertEquals("MainActivity", main.getClass().getSimpleName());
    }
}
