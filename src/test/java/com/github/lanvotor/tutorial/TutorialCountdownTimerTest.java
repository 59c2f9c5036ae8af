package com.github.lanvotor.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import app.helpers.ConfigDefaults;
import com.github.lanvotor.helper.RemoteConfigHelper;
import com.lanrerel.tutor.ZTutorialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import host.AppTestRunner;

/**
 * The last tutorial page counts down on its next button and ends the tutorial when time is up; the
 * button takes its colour and side from remote config.
 */
@RunWith(AppTestRunner.class)
public class TutorialCountdownTimerTest {
    public static class Tutorial extends ZTutorialActivity {}

    private static Tutorial open(int pages) {
        ArrayList<TutorialParams.TutParams> params = new ArrayList<>();
        for (int i = 0; i < pages; i++) params.add(new TutorialParams.TutParams());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Tutorial.class)
                .putExtra(ZaltetorBaseTutorialActivity.EXTRA_PARAMS, params);
        return Robolectric.buildActivity(Tutorial.class, intent).setup().get();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void lastPageCountsDownThenFinishes() {
        Tutorial tutorial = open(2);
        idle(6000);
        assertFalse("no countdown before the last page", tutorial.isFinishing());

        tutorial.getNextButton().performClick();
        assertEquals(1, tutorial.getViewPager().getCurrentItem());
        idle(1100);
        assertEquals("4", tutorial.getTimerText().getText().toString());
        assertFalse(tutorial.isFinishing());

        idle(5000);
        assertTrue(ZaltetorBaseTutorialActivity.Companion.isTimedOut(tutorial));
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void timeoutRecordedElsewhereEndsAtNextTick() {
        Tutorial tutorial = open(1);
        ZaltetorBaseTutorialActivity.Companion.setTimedOut(tutorial, true);
        idle(1100);
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void remoteColourAndSideOfTheNextButton() {
        // Remote config serving these two values, loaded as the app loads its config.
        Map<String, Object> remote = new HashMap<>(ConfigDefaults.getDefaultConfig());
        remote.put("tutorial_button_color", "#FF0000");
        remote.put("tutor_buton_position", "left");
        new RemoteConfigHelper(RuntimeEnvironment.getApplication()).load(remote);
        try {
            Tutorial tutorial = open(1);
            assertEquals(Color.RED, tutorial.getNextButton().getCurrentTextColor());
            View container = (View) tutorial.getNextButton().getParent();
            assertEquals(Gravity.START, ((LinearLayout.LayoutParams) container.getLayoutParams()).gravity);
        } finally {
            new RemoteConfigHelper(RuntimeEnvironment.getApplication()).load(ConfigDefaults.getDefaultConfig());
        }
    }
}
