package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.languages.LanguagePairDialog;
import app.languages.LanguageSelectionDialog;

import com.adapty.ui.AdaptyPaywallView;
import com.belvenex.learnandspeak.android2023.data.UserDatabase;

import host.AppHost;
import host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Locale;

/** Issue 3: the first and later sessions of the main screen, and the app-open ad. */
@RunWith(AppTestRunner.class)
public class MainSessionTest {
    @Test
    public void firstRunPicksTheLanguagePairAndALaterRunShowsTheAppOpenPaywallFirst() {
        AppHost host = new AppHost();
        host.toMain();
        host.runUntil(Duration.ofSeconds(1), a -> false);
        Dialog pair = ShadowDialog.getLatestDialog();
        assertTrue(pair instanceof LanguagePairDialog && pair.isShowing());
        assertEquals("1", settings(host, "registryCompleted"));

        pick(host, pair, "ll_native_language", 2); // AFRIKAANS
        pick(host, pair, "ll_target_language", 1); // ARABIC
        assertEquals("af", settings(host, "srcLng"));
        assertEquals("ar", settings(host, "targetLng"));
        assertEquals("af", Locale.getDefault().getLanguage());
        pair.dismiss();

        host.relaunch();
        Activity main = host.throughOnboarding();
        host.runUntil(Duration.ofSeconds(1), a -> false);
        AdaptyPaywallView paywall = find(main.getWindow().getDecorView(), AdaptyPaywallView.class);
        assertNotNull(paywall);
        assertFalse(ShadowDialog.getLatestDialog() != pair && ShadowDialog.getLatestDialog().isShowing());
        find(paywall, android.widget.Button.class).performClick();
        host.runUntil(Duration.ofSeconds(1), a -> false);
        assertNull(find(main.getWindow().getDecorView(), AdaptyPaywallView.class));
        // The check ran and found the pair already picked: no picker this time.
        assertFalse(ShadowDialog.getLatestDialog() != pair && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("af", Locale.getDefault().getLanguage());
    }

    @Test
    public void appOpenAdShowsWhenTheAppComesBack() {
        AppHost host = new AppHost();
        host.toMain();
        host.runUntil(Duration.ofSeconds(2), a -> false);
        assertFalse(logged("on_resume_displayed"));
        host.leaveAndReturn();
        host.runUntil(Duration.ofSeconds(2), a -> false);
        assertTrue(logged("on_resume_displayed"));
    }

    /** Opens the row's language list and taps the language at that position. */
    private static void pick(AppHost host, Dialog pair, String row, int position) {
        pair.findViewById(AppHost.id(row)).performClick();
        host.runUntil(Duration.ofMillis(300), a -> false);
        Dialog list = ShadowDialog.getLatestDialog();
        assertTrue(list instanceof LanguageSelectionDialog);
        RecyclerView languages = list.findViewById(AppHost.id("rv_languages"));
        languages.findViewHolderForAdapterPosition(position).itemView.performClick();
        host.runUntil(Duration.ofSeconds(1), a -> false);
        assertFalse(list.isShowing());
    }

    private static String settings(AppHost host, String column) {
        host.runUntil(Duration.ofMillis(500), a -> false);
        try (Cursor c = UserDatabase.Companion.getDatabase(host.app()).getOpenHelper().getReadableDatabase()
                .query("SELECT " + column + " FROM user_settings")) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            return c.getString(0);
        }
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v) && v.isShown()) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean logged(String event) {
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.startsWith("event " + event + " "));
    }
}
