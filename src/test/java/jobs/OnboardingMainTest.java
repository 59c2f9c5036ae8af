package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.zaltetor.applovin.paywall.PaywallWithAdsHelper;

import host.AppHost;
import host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

/** The onboarding pager and the main shell's bottom bar. */
@RunWith(AppTestRunner.class)
public class OnboardingMainTest {
    @Test
    public void onboardingPagesLeadThroughItsInterstitialToMain() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        Activity onb = host.runUntil(Duration.ofSeconds(30), a -> AppHost.named(a, "OnboardingActivity"));
        host.runUntil(Duration.ofSeconds(1), a -> false);
        ViewPager2 pager = onb.findViewById(AppHost.id("pager"));
        View back = onb.findViewById(AppHost.id("btn_back"));
        TextView next = onb.findViewById(AppHost.id("btn_continue"));
        ViewGroup dots = onb.findViewById(AppHost.id("dots"));
        assertEquals(3, pager.getAdapter().getItemCount());
        assertFalse(back.isShown());
        assertFalse(next.isShown());
        float firstDot = dots.getChildAt(0).getTranslationX() + dots.getChildAt(1).getTranslationX();

        tapPage(host, onb);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(back.isShown());
        assertFalse(next.isShown());
        back.performClick();
        host.runUntil(Duration.ofSeconds(1), a -> false);
        assertEquals(0, pager.getCurrentItem());

        tapPage(host, onb);
        tapPage(host, onb);
        assertEquals(2, pager.getCurrentItem());
        assertNotEquals(firstDot, dots.getChildAt(0).getTranslationX() + dots.getChildAt(1).getTranslationX(), 0.1f);
        assertTrue(next.isShown());
        assertTrue(next.isEnabled());
        assertEquals(onb.getString(onb.getResources().getIdentifier("btn_onboarding_start", "string", onb.getPackageName())),
                next.getText().toString());
        assertEquals(11, firstList(AppHost.currentPage(onb)).getAdapter().getItemCount());

        Field cache = PaywallWithAdsHelper.class.getDeclaredField("cacheMap");
        cache.setAccessible(true);
        Map<?, ?> loaded = (Map<?, ?>) cache.get(PaywallWithAdsHelper.INSTANCE);
        assertTrue(loaded.keySet().toString(), loaded.containsKey("after_s2") && loaded.containsKey("special_offer"));

        next.performClick();
        Activity main = host.runUntil(Duration.ofSeconds(5), a -> AppHost.named(a, "MainActivity"));
        assertEquals("MainActivity", main.getClass().getSimpleName());
        assertTrue(AppHost.logged("onboarding_inters_displayed"));
    }

    @Test
    public void bottomBarTabsGoThroughRatePromptAndAdThenFollowTheDestination() {
        AppHost host = new AppHost();
        FragmentActivity main = (FragmentActivity) host.toMain();
        host.runUntil(Duration.ofSeconds(2), a -> false);
        NavController nav = Navigation.findNavController(main, AppHost.id("nav_host_fragment_content_main"));
        assertEquals(AppHost.id("nav_home"), nav.getCurrentDestination().getId());
        assertSelected(main, "home");

        host.tab(main, "ll_ai_lessons");
        assertEquals(AppHost.id("belsaZaFragment"), nav.getCurrentDestination().getId());
        assertSelected(main, "ai_lessons");
        assertTrue(AppHost.logged("home_bottom_ai_lessons_displayed"));

        host.tab(main, "ll_practice");
        assertEquals(AppHost.id("practiceFragment"), nav.getCurrentDestination().getId());
        assertSelected(main, "practice");
        RecyclerView scenarios = main.findViewById(AppHost.id("rv"));
        scenarios.findViewHolderForAdapterPosition(0).itemView.findViewById(AppHost.id("ll_start_practice")).performClick();
        host.runUntil(Duration.ofSeconds(1), a -> false);
        assertEquals(AppHost.id("startPracticeFragment"), nav.getCurrentDestination().getId());
        assertEquals(View.GONE, main.findViewById(AppHost.id("navbar")).getVisibility());
        main.getOnBackPressedDispatcher().onBackPressed();
        host.runUntil(Duration.ofSeconds(1), a -> false);
        assertEquals(View.VISIBLE, main.findViewById(AppHost.id("navbar")).getVisibility());

        host.tab(main, "ll_settings");
        assertEquals(AppHost.id("settingsFragment"), nav.getCurrentDestination().getId());
        assertSelected(main, "settings");

        // The fourth tap is the rate prompt's first showing ("rate_case", 4, 7); the tab opens once
        // it is put off.
        host.tab(main, "ll_home");
        Fragment rate = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.helpers.RateDialog) rate = f;
        }
        assertNotNull(rate);
        assertEquals(AppHost.id("settingsFragment"), nav.getCurrentDestination().getId());
        rate.getView().findViewById(AppHost.id("btnMaybeLater")).performClick();
        host.runUntil(Duration.ofSeconds(2), a -> false);
        assertEquals(AppHost.id("nav_home"), nav.getCurrentDestination().getId());
        assertSelected(main, "home");
    }

    private static void tapPage(AppHost host, Activity onb) {
        AppHost.currentPage(onb).performClick();
        host.runUntil(Duration.ofSeconds(1), a -> false);
    }

    /** Exactly the named tab shows its indicator and the selected text colour. */
    private static void assertSelected(Activity main, String tab) {
        int selected = ContextCompat.getColor(main, main.getResources().getIdentifier("navbar_selected_item", "color", main.getPackageName()));
        for (String t : new String[] {"home", "ai_lessons", "practice", "settings"}) {
            boolean on = t.equals(tab);
            assertEquals(t, on, main.findViewById(AppHost.id("iv_navbar_" + t + "_indicator")).getVisibility() == View.VISIBLE);
            assertEquals(t, on, ((TextView) main.findViewById(AppHost.id("tv_navbar_" + t))).getCurrentTextColor() == selected);
        }
    }

    private static RecyclerView firstList(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
