package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.practice.LessonType;
import app.practice.PracticeScenario;
import app.prefs.NotificationSettings;

import com.example.talk_with_ai.TalkWithAiActivity;
import com.example.talk_with_ai.data.room.TalkWithAiDb;
import com.example.talk_with_ai.data.room.model.Conversation;

import host.AppHost;
import host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The bottom bar's AI lessons, Practice and Settings tabs, from the app's start. */
@RunWith(AppTestRunner.class)
public class TabsTest {
    private final AppHost host = new AppHost();
    private Activity a;

    @Test
    public void aiLessonsShowStoredProgressAndALessonsProgressOnReturn() throws Exception {
        a = host.toMain();
        // Conversations the Talk with AI screen stored earlier: lesson 1 completed, lesson 2 half way.
        store(new Conversation(a.getString(LessonType.GREETINGS_INTRODUCTIONS.getAssistantInfo().getAssistantName()), "c1", 100, 1L),
                new Conversation(a.getString(LessonType.TALKING_ABOUT_YOURSELF.getAssistantInfo().getAssistantName()), "c2", 50, 2L));
        AppHost.click(a, "ll_ai_lessons");
        run(2000);
        RecyclerView lessons = a.findViewById(AppHost.id("rv_lessons"));
        assertEquals(36, lessons.getAdapter().getItemCount());
        View first = lessons.findViewHolderForAdapterPosition(0).itemView;
        View second = lessons.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("completed look", View.VISIBLE, first.findViewById(AppHost.id("cl_default")).getVisibility());
        assertEquals(View.GONE, first.findViewById(AppHost.id("cl_continue")).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(AppHost.id("cl_continue")).getVisibility());
        assertEquals(50, ((ProgressBar) second.findViewById(AppHost.id("progress_lesson"))).getProgress());

        // The second lesson, talked in once more in Talk with AI, then Back: on return the tab
        // shows the progress Talk with AI stored, with no other tap.
        second.performClick();
        Activity chat = host.runUntil(Duration.ofSeconds(30), x -> x instanceof TalkWithAiActivity && chatRows(x) > 0);
        assertFalse(chat.getIntent().getBooleanExtra("EXTRA_FROM_PRACTICE", true));
        String lesson = chat.getString(((TalkWithAiActivity) chat).getAssistantInfo().getAssistantName());
        ((TextView) chat.findViewById(AppHost.id("et_message"))).setText("My name is Ann.");
        AppHost.click(chat, "iv_send");
        // The welcome stores 0, the tutor's reply its own progress.
        host.runUntil(Duration.ofSeconds(300), x -> storedProgress(lesson) != 0 && storedProgress(lesson) != 50);
        AppHost.click(chat, "iv_back");
        host.runUntil(Duration.ofSeconds(3), x -> false);
        assertTrue(chat.isDestroyed());
        ProgressBar bar = lessons.findViewHolderForAdapterPosition(1).itemView.findViewById(AppHost.id("progress_lesson"));
        assertEquals(storedProgress(lesson), bar.getProgress());
        assertTrue(bar.getProgress() > 0);
    }

    @Test
    public void practiceScenarioStartsTalkWithAiFromPractice() throws Exception {
        a = host.toMain();
        store(new Conversation(a.getString(PracticeScenario.ORDERING_FOOD_AT_RESTAURANT.getAssistantInfo().getAssistantName()), "p2", 10, 1L));
        AppHost.click(a, "ll_practice");
        run(2000);
        RecyclerView scenarios = a.findViewById(AppHost.id("rv"));
        assertEquals(30, scenarios.getAdapter().getItemCount());
        assertEquals(drawable("bg_rounded_26_white"), background(scenarios.findViewHolderForAdapterPosition(0).itemView));
        assertEquals("a scenario with a conversation", drawable("bg_rounded_26_gradient"),
                background(scenarios.findViewHolderForAdapterPosition(1).itemView));

        AppHost.clickText(scenarios, "Meeting someone new");
        run(2000);
        assertEquals("Meeting someone new", text("tv_title"));
        assertEquals(a.getString(PracticeScenario.MEETING_SOMEONE_NEW.getScenario()), text("tv_scenario"));
        assertEquals(3, ((RecyclerView) a.findViewById(AppHost.id("rv_goals"))).getAdapter().getItemCount());

        AppHost.click(a, "tv_start");
        Intent talk = shadowOf(host.app()).getNextStartedActivity();
        assertEquals(TalkWithAiActivity.class.getName(), talk.getComponent().getClassName());
        assertEquals(PracticeScenario.MEETING_SOMEONE_NEW.getAssistantInfo(), talk.getParcelableExtra("KEY_ASSISTANT_INFO"));
        assertTrue(talk.getBooleanExtra("EXTRA_FROM_PRACTICE", false));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull("the start screen is popped", AppHost.findText(a.getWindow().getDecorView(), "Ordering food"));
    }

    @Test
    public void settingsCardsAndNotificationSwitch() throws Exception {
        a = host.toMain();
        AppHost.click(a, "ll_settings");
        run(2000);
        assertEquals("no consent form to show", View.GONE, a.findViewById(AppHost.id("btnConsent")).getVisibility());

        CompoundButton notifications = a.findViewById(AppHost.id("swNotif"));
        assertTrue(notifications.isChecked());
        notifications.performClick();
        assertFalse(NotificationSettings.INSTANCE.isEnabled(host.app()));

        AppHost.click(a, "btnRate");
        run(500);
        assertNotNull("the rate prompt, forced", ShadowDialog.getLatestDialog().findViewById(AppHost.id("rateTitle")));
        ShadowDialog.getLatestDialog().dismiss();

        AppHost.click(a, "btnShare");
        Intent share = shadowOf(host.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Lingual Coach"));

        AppHost.click(a, "btnLicence");
        run(500);
        android.app.Dialog licences = ShadowDialog.getLatestDialog();
        assertTrue(licences.isShowing());
        assertNotNull(AppHost.findText(licences.getWindow().getDecorView(), "Licences"));
        licences.dismiss();

        // Under the app's defaults (subscriptions on, ads not allowed) the card shows; the unpaid
        // user is told there is no membership yet, and the button opens the "settings" paywall.
        AppHost.click(a, "btnSubscribe");
        run(500);
        View info = dialog("InfoDialogFragment");
        assertNotNull(AppHost.findText(info, "You don't have a membership yet. Get one to unlock every feature."));
        info.findViewById(AppHost.id("btnDismiss")).performClick();
        a = host.runUntil(Duration.ofSeconds(2), x -> HomeTest.paywall(x) != null);
        assertTrue(HomeTest.paywall(a).isShown());
        HomeTest.closePaywall(a);
        run(500);

        // The user leaves the app and starts it again: the switch stays off.
        a.finish();
        run(1000);
        a = host.toMain();
        AppHost.click(a, "ll_settings");
        run(2000);
        assertFalse(((CompoundButton) a.findViewById(AppHost.id("swNotif"))).isChecked());
    }

    /** Stores conversations as the Talk with AI screen does, off the main thread. */
    private void store(Conversation... conversations) throws Exception {
        AppHost.DB.submit(() -> TalkWithAiDb.Companion.getDatabase(host.app()).conversationDao().insert(conversations)).get();
    }

    private static int chatRows(Activity chat) {
        RecyclerView rows = chat.findViewById(AppHost.id("rv_chat"));
        return rows == null ? 0 : rows.getAdapter().getItemCount();
    }

    /** The progress Talk with AI stored for that lesson's assistant, 0 before any. */
    private int storedProgress(String assistantName) {
        try {
            Conversation c = AppHost.onDb(() -> TalkWithAiDb.Companion.getDatabase(host.app()).conversationDao().findByAssistantName(assistantName));
            return c == null ? 0 : c.getProgress();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private int drawable(String name) {
        return host.app().getResources().getIdentifier(name, "drawable", host.app().getPackageName());
    }

    private static int background(View v) {
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    private String text(String id) {
        return ((TextView) a.findViewById(AppHost.id(id))).getText().toString();
    }

    private View dialog(String simpleName) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals(simpleName)) {
                return ((DialogFragment) f).getDialog().getWindow().getDecorView();
            }
        }
        throw new AssertionError("no " + simpleName);
    }

    private void run(long millis) {
        a = host.runUntil(Duration.ofMillis(millis), x -> false);
    }
}
