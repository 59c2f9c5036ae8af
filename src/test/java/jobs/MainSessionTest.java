package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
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

import java.time.Duration;
import java.util.Locale;

/** The first and later sessions of the main screen, the app-open ad and the rate prompt. */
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
        assertFalse(AppHost.logged("on_resume_displayed"));
        host.leaveAndReturn();
        host.runUntil(Duration.ofSeconds(2), a -> false);
        assertTrue(AppHost.logged("on_resume_displayed"));
    }

    @Test
    public void ratePromptOfFourStarsOrMoreOpensTheStoreAndIsNotShownAgain() {
        AppHost host = new AppHost();
        FragmentActivity main = (FragmentActivity) host.toMain();
        host.runUntil(Duration.ofSeconds(2), a -> false);
        NavController nav = Navigation.findNavController(main, AppHost.id("nav_host_fragment_content_main"));
        for (String tab : new String[] {"ll_ai_lessons", "ll_practice", "ll_settings"}) host.tab(main, tab);
        assertNull(rateDialog(main));

        host.tab(main, "ll_home");
        app.helpers.RateDialog rate = rateDialog(main);
        assertNotNull(rate);
        // The bar draws its five stars side by side; a tap on the fourth drawn star scores 4.
        RatingBar stars = rate.getView().findViewById(AppHost.id("rateBar"));
        int star = main.getDrawable(app.resources2.DrawableIds.rate_star_empty).getIntrinsicWidth();
        assertEquals(5 * star, stars.getWidth() - stars.getPaddingLeft() - stars.getPaddingRight());
        float x = stars.getPaddingLeft() + 3.5f * star, y = stars.getHeight() / 2f;
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(4f, stars.getRating(), 0f);
        rate.getView().findViewById(AppHost.id("btnRateNow")).performClick();
        Intent store = shadowOf(host.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());
        assertEquals(AppHost.id("settingsFragment"), nav.getCurrentDestination().getId());

        // Back from the store: the result (4 stars, store opened) lets the tab open without an ad.
        host.resume(main);
        host.runUntil(Duration.ofSeconds(1), a -> false);
        assertEquals(AppHost.id("nav_home"), nav.getCurrentDestination().getId());
        assertFalse(AppHost.logged("home_bottom_home_displayed"));

        // The seventh tap is on the schedule again, but a rated app shows no prompt.
        for (String tab : new String[] {"ll_ai_lessons", "ll_practice", "ll_settings"}) host.tab(main, tab);
        assertNull(rateDialog(main));
        assertEquals(AppHost.id("settingsFragment"), nav.getCurrentDestination().getId());
    }

    private static app.helpers.RateDialog rateDialog(FragmentActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.helpers.RateDialog && f.isAdded()) return (app.helpers.RateDialog) f;
        }
        return null;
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
}
