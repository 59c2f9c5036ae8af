package com.belvenex.learnandspeak.android2023.ui.practice.start_practice;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import host.AppHost;
import host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

/** The start screen of a practice scenario that the app does not know. */
@RunWith(AppTestRunner.class)
public class StartPracticeFragmentTest {
    @Test
    public void anUnknownScenarioClosesTheStartScreenAtOnce() {
        AppHost host = new AppHost();
        Activity main = host.toMain();
        AppHost.click(main, "ll_practice");
        host.runUntil(Duration.ofSeconds(2), x -> false);
        NavController nav = Navigation.findNavController(main, AppHost.id("nav_host_fragment_content_main"));
        Bundle args = new Bundle();
        args.putString("scenario", "NO_SUCH_SCENARIO");
        nav.navigate(AppHost.id("action_practiceFragment_to_startPracticeFragment"), args);
        host.runUntil(Duration.ofSeconds(1), x -> false);
        assertEquals(AppHost.id("practiceFragment"), nav.getCurrentDestination().getId());
    }
}
