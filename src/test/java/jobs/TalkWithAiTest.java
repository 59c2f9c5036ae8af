package jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.SubscribeDialog;
import dialog.ErrorDialog;
import host.AppHost;
import host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import com.google.firebase.database.FirebaseDatabase;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Talk with AI, from the home screen's lesson card to the AI tutor's replies. */
@RunWith(AppTestRunner.class)
public class TalkWithAiTest {
    private final AppHost host = new AppHost();

    @Test
    public void textChatShowsRepliesAndKeepsTheHistory() {
        Activity main = host.toMain();
        Activity chat = openLesson(main);
        assertEquals(1, rows(chat).getAdapter().getItemCount());
        assertTrue(rowText(chat, 0).startsWith("Hello, I am Emma!"));

        send(chat, "Hello, my name is Ann.");
        assertEquals("Hello, my name is Ann.", rowText(chat, 1));
        assertTrue(rowText(chat, 2), rowText(chat, 2).startsWith("You said: \"Hello, my name is Ann.\""));
        RecyclerView chips = chat.findViewById(AppHost.id("rv_suggestions"));
        assertEquals(View.VISIBLE, chips.getVisibility());
        assertEquals(2, chips.getAdapter().getItemCount());
        chips.findViewHolderForAdapterPosition(0).itemView.performClick();
        String chip = input(chat).getText().toString();
        assertEquals("I know a little about greetings and introductions.", chip);
        AppHost.click(chat, "iv_send");
        waitForReply(chat, 5);

        AppHost.click(chat, "iv_back");
        Activity home = host.runUntil(Duration.ofSeconds(5), a -> a == main);
        chat = openLesson(home);
        assertEquals(5, rows(chat).getAdapter().getItemCount());
        assertEquals(chip, rowText(chat, 3));
    }

    @Test
    public void voiceModeSendsTheSpokenTextAndSpeaksTheReply() {
        Activity chat = openLesson(host.toMain());
        AppHost.click(chat, "iv_microphone");
        assertFalse(input(chat).isShown());
        AppHost.click(chat, "iv_back_to_keyboard");
        assertTrue(input(chat).isShown());
        AppHost.click(chat, "iv_microphone");

        shadowOf(host.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AppHost.click(chat, "iv_start_recording");
        assertTrue(chat.findViewById(AppHost.id("tv_cancel")).isShown());
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        Bundle heard = new Bundle();
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("Good morning, I am Ann.")));
        shadowOf(recognizer).triggerOnResults(heard);
        waitForReply(chat, 3);
        assertEquals("Good morning, I am Ann.", rowText(chat, 1));
        assertEquals(rowText(chat, 2), shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

        AppHost.click(chat, "iv_start_recording");
        AppHost.click(chat, "tv_cancel");
        assertTrue(chat.findViewById(AppHost.id("iv_start_recording")).isShown());
        AppHost.click(chat, "iv_start_recording");
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ErrorDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void messageActionsCopyListenTranslateAndReport() {
        Activity chat = openLesson(host.toMain());
        send(chat, "Hello, my name is Ann.");
        String reply = rowText(chat, 2);
        View row = row(chat, 2);

        row.findViewById(AppHost.id("iv_incoming_copy")).performClick();
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(reply, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(chat.getString(app.ui.R.string.ai_copied_to_clipboard), ShadowToast.getTextOfLatestToast());

        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).clearLastSpokenText();
        row.findViewById(AppHost.id("iv_incoming_listen")).performClick();
        assertEquals(reply, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

        row.findViewById(AppHost.id("iv_incoming_translate")).performClick();
        TextView translation = row.findViewById(AppHost.id("tv_incoming_msg_translate"));
        host.runUntil(Duration.ofSeconds(300), a -> translation.getText().length() > 0);
        assertTrue(translation.getText().toString(), translation.getText().toString().endsWith(reply));

        row.findViewById(AppHost.id("iv_report")).performClick();
        shadowOf(host.app()).getLatestPopupWindow().getContentView().performClick();
        assertEquals(chat.getString(res.R.string.thanks_for_report), ShadowToast.getTextOfLatestToast());
        assertEquals("[Message(incomingMessage=" + reply + ", outgoingMessage=Hello, my name is Ann.)]", reports().toString());
    }

    @Test
    public void lessonEndsAtProgress100ThenTheCreditsGateHoldsTheNextMessage() {
        Activity main = host.toMain();
        Activity chat = openLesson(main);
        for (int i = 1; i <= 4; i++) send(chat, "This is my answer number " + i + ".");
        send(chat, "This is my last answer.");
        host.runUntil(Duration.ofSeconds(5), a -> a == main);
        assertTrue(chat.isDestroyed());
        assertTrue(main.findViewById(AppHost.id("iv_navbar_ai_lessons_indicator")).isShown());

        host.runUntil(Duration.ofSeconds(5), a -> a.findViewById(AppHost.id("rv_lessons")) != null
                && ((RecyclerView) a.findViewById(AppHost.id("rv_lessons"))).getChildCount() > 0);
        clickable(((RecyclerView) main.findViewById(AppHost.id("rv_lessons"))).getChildAt(0)).performClick();
        Activity again = host.runUntil(Duration.ofSeconds(30), a -> a != chat && a.getClass() == chat.getClass()
                && rows(a) != null && rows(a).getAdapter().getItemCount() == 11);
        input(again).setText("One more answer.");
        AppHost.click(again, "iv_send");
        host.runUntil(Duration.ofSeconds(300), a -> ShadowDialog.getLatestDialog() instanceof SubscribeDialog);
        host.runUntil(Duration.ofSeconds(3), a -> false);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("0", ((TextView) again.findViewById(AppHost.id("tv_credits"))).getText().toString());
        assertEquals(13, rows(again).getAdapter().getItemCount());
        assertEquals(again.getString(app.keyboard.talk.StringResourceIds.ai_premium_error), rowText(again, 12));
        assertTrue(row(again, 12).findViewById(AppHost.id("ll_premium")).isShown());

        ShadowDialog.getLatestDialog().findViewById(AppHost.id("tv_unlock_premium")).performClick();
        host.runUntil(Duration.ofSeconds(3), a -> false);
        assertTrue(row(again, 12).findViewById(AppHost.id("ll_premium")).isShown());
    }

    /** From a practice scenario the chat starts without the welcome message. */
    @Test
    public void practiceScenarioOpensTheChatWithoutTheWelcome() {
        Activity main = host.toMain();
        AppHost.click(main, "ll_practice");
        host.runUntil(Duration.ofSeconds(2), a -> false);
        RecyclerView scenarios = main.findViewById(AppHost.id("rv"));
        scenarios.findViewHolderForAdapterPosition(0).itemView.findViewById(AppHost.id("ll_start_practice")).performClick();
        host.runUntil(Duration.ofSeconds(2), a -> false);
        AppHost.click(main, "tv_start");
        Activity chat = host.runUntil(Duration.ofSeconds(30), a -> a.getClass().getSimpleName().equals("TalkWithAiActivity"));
        host.runUntil(Duration.ofSeconds(3), a -> false);
        assertEquals(0, rows(chat).getAdapter().getItemCount());
        send(chat, "Hello, I would like a table for two.");
        assertEquals("Hello, I would like a table for two.", rowText(chat, 0));
        assertTrue(rowText(chat, 1).startsWith("You said"));
    }

    private Activity openLesson(Activity main) {
        View card = main.findViewById(AppHost.id("card"));
        if (!card.isShown()) card = main.findViewById(AppHost.id("tv_continue"));
        clickable(card).performClick();
        return host.runUntil(Duration.ofSeconds(30), a -> a.getClass().getSimpleName().equals("TalkWithAiActivity")
                && rows(a) != null && rows(a).getAdapter().getItemCount() > 0);
    }

    private static View clickable(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    private static RecyclerView rows(Activity chat) {
        return chat.findViewById(AppHost.id("rv_chat"));
    }

    private static EditText input(Activity chat) {
        return chat.findViewById(AppHost.id("et_message"));
    }

    /** Types and sends a message, then waits until the tutor's reply has replaced the typing row. */
    private void send(Activity chat, String text) {
        int before = rows(chat).getAdapter().getItemCount();
        input(chat).setText(text);
        AppHost.click(chat, "iv_send");
        waitForReply(chat, before + 2);
    }

    private void waitForReply(Activity chat, int count) {
        host.runUntil(Duration.ofSeconds(300), a -> rows(chat).getAdapter().getItemCount() == count
                && rowText(chat, count - 1).startsWith("You said"));
        assertEquals(count, rows(chat).getAdapter().getItemCount());
    }

    /** The text a chat row shows, its outgoing or incoming bubble. */
    private static String rowText(Activity chat, int position) {
        View row = row(chat, position);
        TextView out = row.findViewById(AppHost.id("tv_outgoing_msg"));
        TextView in = row.findViewById(AppHost.id("tv_incoming_msg"));
        return (out.isShown() ? out : in).getText().toString();
    }

    private static View row(Activity chat, int position) {
        RecyclerView list = rows(chat);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** What the Realtime Database stand-in holds under "reports". */
    private static List<Object> reports() {
        try {
            Field values = FirebaseDatabase.class.getDeclaredField("values");
            values.setAccessible(true);
            Map<?, ?> all = (Map<?, ?>) values.get(FirebaseDatabase.getInstance());
            List<Object> found = new ArrayList<>();
            all.forEach((path, value) -> { if (path.toString().startsWith("reports/")) found.add(value); });
            return found;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
