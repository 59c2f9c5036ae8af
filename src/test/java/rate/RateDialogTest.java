package rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import host.AppHost;
import host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The rate prompt's schedule and its answer under four stars. */
@RunWith(AppTestRunner.class)
public class RateDialogTest {
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final List<String> results = new ArrayList<>();

    @Test
    public void shownAtTheInitialCountThenEveryIntervalAndUnderFourStarsOnlyThanks() {
        List<Integer> shown = new ArrayList<>();
        for (int count = 1; count <= 14; count++) {
            app.helpers.RateDialog sheet = ask();
            if (sheet.isAdded()) {
                shown.add(count);
                sheet.getView().findViewById(AppHost.id("btnMaybeLater")).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        assertEquals(List.of(4, 7, 14), shown);
        assertEquals(14, results.size());
        assertTrue(results.stream().allMatch("-1.0 false"::equals));

        // Three stars on the next showing: a thank-you, the sheet closes, no store and no result;
        // the app is not counted as rated, so the schedule goes on.
        for (int count = 15; count < 21; count++) ask();
        app.helpers.RateDialog sheet = ask();
        assertTrue(sheet.isAdded());
        View stars = sheet.getView().findViewById(AppHost.id("rateBar"));
        for (int i = 0; i < 3; i++) stars.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        sheet.getView().findViewById(AppHost.id("btnRateNow")).performClick();
        assertEquals(View.VISIBLE, sheet.getView().findViewById(AppHost.id("r_dialog_rate_thanks")).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(sheet.isAdded());
        assertEquals(null, shadowOf(activity.getApplication()).getNextStartedActivity());
        assertEquals(20, results.size());
        for (int count = 22; count < 28; count++) ask();
        assertTrue(ask().isAdded());
    }

    /** The prompt as MainActivity asks for it on a tab tap. */
    private app.helpers.RateDialog ask() {
        app.helpers.RateDialog sheet = new app.helpers.RateDialog();
        sheet.setListener((rating, storeOpened) -> results.add(rating + " " + storeOpened));
        sheet.showForCase(activity, "rate_case", 4, 7);
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }
}
