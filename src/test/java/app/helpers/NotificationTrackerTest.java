package app.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.resources2.ViewIds;

import host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class NotificationTrackerTest {
    /**
     * An entry counts as opened however its feature was reached: by its menu route, by either of
     * its screens; routes and screens without an entry change nothing.
     */
    @Test
    public void featureReachedElsewhereOpensItsEntry() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationTracker tracker = NotificationTracker.INSTANCE;
        assertEquals(8, tracker.countUnopened(context));

        tracker.openByRoute(context, "main_menu_voice_translate");
        tracker.openByRoute(context, "no_such_route");
        tracker.onOpenedByUser(context, -1); // a menu entry without a screen
        assertEquals(7, tracker.countUnopened(context));
        assertTrue(tracker.isOpened(context, "notif_voice_translate"));

        tracker.onOpenedByUser(context, ViewIds.wordsFragment);
        tracker.onOpenedByUser(context, ViewIds.wordsCategoryFragment);
        tracker.onOpenedByUser(context, ViewIds.practiceFragment);
        assertEquals(5, tracker.countUnopened(context));
        assertTrue(tracker.isOpened(context, "notif_words"));
        assertTrue(tracker.isOpened(context, "notif_ai_practice"));
    }
}
