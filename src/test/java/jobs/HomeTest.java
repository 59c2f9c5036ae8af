package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import host.AppHost;
import host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(AppTestRunner.class)
public class HomeTest {
    private final AppHost host = new AppHost();

    /** Home: a keyed and a directed menu entry, the lesson card, premium icon, bell badge, language flag. */
    @Test
    public void home() {
        Activity main = host.toMain();
        TextView badge = main.findViewById(AppHost.id("tv_notif_badge"));
        assertEquals("8", badge.getText().toString());

        row(main, "rvMenu", 0).performClick(); // Keyboard translate: a key
        Activity keyboard = host.runUntil(Duration.ofSeconds(5), a -> a != main);
        assertEquals("KeyboardActivity", keyboard.getClass().getSimpleName());
        keyboard.finish();
        host.runUntil(Duration.ofSeconds(2), a -> a == main); // home resumes: the badge is counted anew
        assertEquals("7", badge.getText().toString());

        row(main, "rvMenu", 2).performClick(); // Daily conversation: a direction
        host.runUntil(Duration.ofSeconds(3), a -> destination(a) == AppHost.id("dailyConversationFragment"));
        assertEquals(AppHost.id("dailyConversationFragment"), destination(main));
        back(main);
        host.runUntil(Duration.ofSeconds(2), a -> destination(a) == AppHost.id("nav_home"));
        assertEquals(AppHost.id("nav_home"), destination(main));
        badge = main.findViewById(AppHost.id("tv_notif_badge"));
        assertEquals("6", badge.getText().toString()); // keyboard and daily conversation opened

        // No lesson talked in yet: the start card opens the AI tutor.
        View start = (View) main.findViewById(AppHost.id("card")).getParent();
        assertTrue(start.isShown());
        start.performClick();
        Activity tutor = host.runUntil(Duration.ofSeconds(5), a -> a != main);
        assertEquals("TalkWithAiActivity", tutor.getClass().getSimpleName());
        tutor.finish();
        host.runUntil(Duration.ofSeconds(2), a -> a == main);

        // Unpaid, premium page on by default: the icon opens the "toolbar" paywall.
        AppHost.click(main, "iv_premium");
        host.runUntil(Duration.ofSeconds(2), a -> paywall(a) != null);
        assertTrue(paywall(main).isShown());
        closePaywall(main);

        AppHost.click(main, "llTargetLanguage");
        host.runUntil(Duration.ofSeconds(1), a -> false);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals("LanguagePairDialog", picker.getClass().getSimpleName());
        assertTrue(picker.isShowing());
        picker.dismiss();

        AppHost.click(main, "iv_notifications");
        host.runUntil(Duration.ofSeconds(3), a -> destination(a) == AppHost.id("notificationsFragment"));
        assertEquals(AppHost.id("notificationsFragment"), destination(main));
    }

    /** Notifications: eight items; a tap dims the item, opens its feature, and home's badge drops. */
    @Test
    public void notifications() {
        Activity main = host.toMain();
        AppHost.click(main, "iv_notifications");
        host.runUntil(Duration.ofSeconds(3), a -> destination(a) == AppHost.id("notificationsFragment"));
        RecyclerView list = main.findViewById(AppHost.id("rvNotifications"));
        assertEquals(8, list.getAdapter().getItemCount());
        TextView title = row(main, "rvNotifications", 6).findViewById(AppHost.id("tvTitle"));
        assertEquals("Word game", title.getText().toString());
        assertEquals(1f, title.getAlpha(), 0f);

        row(main, "rvNotifications", 6).performClick();
        host.runUntil(Duration.ofSeconds(3), a -> destination(a) == AppHost.id("wordGameFragment"));
        assertEquals(AppHost.id("wordGameFragment"), destination(main));
        back(main);
        host.runUntil(Duration.ofSeconds(2), a -> destination(a) == AppHost.id("notificationsFragment"));
        title = row(main, "rvNotifications", 6).findViewById(AppHost.id("tvTitle"));
        assertEquals(0.6f, title.getAlpha(), 0f);

        row(main, "rvNotifications", 3).performClick(); // Voice translate: a menu entry
        Activity voice = host.runUntil(Duration.ofSeconds(5), a -> a != main);
        assertEquals("SpeechMainActivity", voice.getClass().getSimpleName());
        voice.finish();
        host.runUntil(Duration.ofSeconds(2), a -> a == main);
        back(main);
        host.runUntil(Duration.ofSeconds(2), a -> destination(a) == AppHost.id("nav_home"));
        assertEquals("6", ((TextView) main.findViewById(AppHost.id("tv_notif_badge"))).getText().toString());
    }

    /** Back on home: the exit sheet; Continue keeps the app, Exit shows feedback and ends it. */
    @Test
    public void leaveApp() {
        Activity main = host.toMain();
        back(main);
        host.runUntil(Duration.ofSeconds(1), a -> false);
        ShadowDialog.getLatestDialog().findViewById(AppHost.id("btnCancel")).performClick();
        host.runUntil(Duration.ofSeconds(1), a -> false);
        assertFalse(main.isFinishing());
        assertEquals(AppHost.id("nav_home"), destination(main));

        back(main);
        host.runUntil(Duration.ofSeconds(1), a -> false);
        ShadowDialog.getLatestDialog().findViewById(AppHost.id("btnExit")).performClick();
        host.runUntil(Duration.ofSeconds(1), a -> false);
        androidx.fragment.app.Fragment feedback = ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag("BeforeCloseDialog");
        assertFalse(main.isFinishing());
        String loved = main.getString(main.getResources().getIdentifier("loved_it", "string", main.getPackageName()));
        ArrayList<View> answer = new ArrayList<>();
        feedback.getView().findViewsWithText(answer, loved, View.FIND_VIEWS_WITH_TEXT);
        ((View) answer.get(0).getParent()).performClick();
        assertEquals(main.getString(main.getResources().getIdentifier("thank_you_for_your_feedback", "string", main.getPackageName())),
                ShadowToast.getTextOfLatestToast());
        host.runUntil(Duration.ofSeconds(4), Activity::isFinishing);
        assertTrue(main.isFinishing());
    }

    /** Native-ad containers: gone on home and after an interstitial and under a dialog, shown elsewhere. */
    @Test
    public void nativeAdContainers() {
        Activity main = host.toMain();
        View top = main.findViewById(AppHost.id("topContainer")), bottom = main.findViewById(AppHost.id("bottomContainer"));
        assertEquals(View.GONE, bottom.getVisibility()); // home is listed
        AppHost.click(main, "iv_notifications"); // through an interstitial
        host.runUntil(Duration.ofSeconds(3), a -> destination(a) == AppHost.id("notificationsFragment"));
        assertEquals(View.GONE, bottom.getVisibility());

        row(main, "rvNotifications", 6).performClick(); // word game, no interstitial; its tutorial dialog comes up
        host.runUntil(Duration.ofSeconds(3), a -> destination(a) == AppHost.id("wordGameFragment"));
        host.runUntil(Duration.ofSeconds(1), a -> false);
        androidx.fragment.app.DialogFragment tutorial = (androidx.fragment.app.DialogFragment)
                ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof androidx.fragment.app.DialogFragment).findFirst().orElse(null);
        assertEquals(View.GONE, bottom.getVisibility());
        tutorial.dismiss();
        host.runUntil(Duration.ofSeconds(1), a -> false);
        assertEquals(View.VISIBLE, bottom.getVisibility());
        assertEquals(View.VISIBLE, top.getVisibility());
        back(main);
        host.runUntil(Duration.ofSeconds(2), a -> destination(a) == AppHost.id("notificationsFragment"));
        assertEquals(View.GONE, bottom.getVisibility()); // screens alternate
    }

    /**
     * Ad hub: a module's rewarded request reaches the main screen's listener (the "talk_with_ai"
     * paywall, unpaid); a module interstitial whose remote key is off runs its action at once.
     */
    @Test
    public void adHub() {
        Activity main = host.toMain();
        ((View) main.findViewById(AppHost.id("card")).getParent()).performClick();
        Activity tutor = host.runUntil(Duration.ofSeconds(5), a -> a != main);
        Boolean[] rewarded = new Boolean[1];
        ((com.example.talk_with_ai.TalkWithAiActivity) tutor).showGatedAd(premium -> rewarded[0] = premium);
        host.runUntil(Duration.ofSeconds(2), a -> paywall(a) != null);
        closePaywall(tutor);
        host.runUntil(Duration.ofSeconds(1), a -> rewarded[0] != null);
        assertEquals(Boolean.FALSE, rewarded[0]);
        tutor.finish();
        host.runUntil(Duration.ofSeconds(2), a -> a == main);

        row(main, "rvMenu", 1).performClick(); // voice translate; "enable_module_inters" is off by default
        Activity voice = host.runUntil(Duration.ofSeconds(5), a -> a != main);
        host.runUntil(Duration.ofSeconds(1), a -> false);
        AppHost.click(voice, "tv_start");
        assertEquals(AppHost.id("translateFragment"), Navigation.findNavController(voice,
                AppHost.id("nav_host_fragment_content_speech_main")).getCurrentDestination().getId());
        host.runUntil(Duration.ofSeconds(1), a -> false);
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().noneMatch(l -> l.msg.contains("voice_translate_inters")));
    }

    static void back(Activity a) {
        ((androidx.activity.ComponentActivity) a).getOnBackPressedDispatcher().onBackPressed();
    }

    static int destination(Activity a) {
        return Navigation.findNavController(a, AppHost.id("nav_host_fragment_content_main")).getCurrentDestination().getId();
    }

    static View row(Activity a, String listId, int position) {
        RecyclerView list = a.findViewById(AppHost.id(listId));
        list.scrollToPosition(position);
        RecyclerView.ViewHolder holder = null;
        for (int i = 0; i < 20 && holder == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            holder = list.findViewHolderForAdapterPosition(position);
        }
        if (holder == null) throw new AssertionError("no row " + position + " in #" + listId);
        return holder.itemView;
    }

    static View paywall(Activity a) {
        return find(a.getWindow().getDecorView(), "AdaptyPaywallView");
    }

    static void closePaywall(Activity a) {
        find(paywall(a), "Button").performClick();
    }

    private static View find(View v, String simpleName) {
        if (v == null) return null;
        if (v.getClass().getSimpleName().equals(simpleName)) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), simpleName);
                if (found != null) return found;
            }
        }
        return null;
    }
}
