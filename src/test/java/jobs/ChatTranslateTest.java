package jobs;

import static host.AppHost.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Person;
import android.content.ComponentName;
import android.content.Context;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrimex.service.MessageListenerService;

import host.AppHost;
import host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Chat translate: tutorial, conversation list, messages from notifications, a chat. */
@RunWith(AppTestRunner.class)
public class ChatTranslateTest {
    private static final String TELEGRAM = "org.telegram.messenger", SIGNAL = "org.thoughtcrime.securesms";
    private final AppHost host = new AppHost();

    /** Tutorial: two pages, Next locked 3 s after each; "don't show again" keeps it away. */
    @Test
    public void tutorial() {
        Activity hm = openChatTranslate();
        View next = hm.findViewById(id("nextButton"));
        assertFalse(next.isEnabled());
        host.runUntil(Duration.ofSeconds(4), a -> next.isEnabled());
        next.performClick();
        host.runUntil(Duration.ofSeconds(1), a -> false);
        assertFalse(next.isEnabled());
        assertEquals(hm.getString(res.Strings.hm_open_feature), ((TextView) next).getText().toString());
        AppHost.click(hm, "dontShowCheckbox");
        host.runUntil(Duration.ofSeconds(4), a -> next.isEnabled());
        next.performClick();
        host.runUntil(Duration.ofSeconds(1), a -> a.findViewById(id("conversationList")) != null);
        assertTrue(hm.findViewById(id("conversationList")) != null);
        assertTrue(hm.getSharedPreferences("hm_tut", Context.MODE_PRIVATE).getBoolean("dismissed", false));

        hm.finish();
        Activity again = openChatTranslate();
        assertTrue(again.findViewById(id("conversationList")) != null);
    }

    /**
     * The list: samples and the access sheet without access; once granted, the stored chats of the
     * chosen app, one swiped away, one opened.
     */
    @Test
    public void conversationList() {
        skipTutorial();
        Activity hm = openChatTranslate();
        RecyclerView list = hm.findViewById(id("conversationList"));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(hm.getString(res.Strings.hm_fake_user_1), rowText(list, 0, "userName"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(id("grantButton")).performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS,
                shadowOf(host.app()).getNextStartedActivity().getAction());

        grantAccess();
        post("Lena", "Hallo!", TELEGRAM);
        post("Omar", "Hi there", SIGNAL);
        host.resume(hm);
        host.runUntil(Duration.ofSeconds(20), a -> !sheet.isShowing() && "Omar".equals(rowText(list, 0, "userName")));
        assertFalse(sheet.isShowing());
        assertEquals(2, list.getAdapter().getItemCount());

        RecyclerView apps = hm.findViewById(id("appList"));
        for (int i = 0; i < apps.getChildCount(); i++) {
            if ("Telegram".contentEquals(((TextView) apps.getChildAt(i)).getText())) apps.getChildAt(i).performClick();
        }
        host.runUntil(Duration.ofSeconds(20), a -> list.getAdapter().getItemCount() == 1);
        assertEquals("Lena", rowText(list, 0, "userName"));
        assertEquals("Telegram", ((TextView) hm.findViewById(id("filterLabel"))).getText().toString());
        apps.getChildAt(0).performClick(); // All
        host.runUntil(Duration.ofSeconds(20), a -> list.getAdapter().getItemCount() == 2);

        swipe(list, 0);
        host.runUntil(Duration.ofSeconds(20), a -> list.getAdapter().getItemCount() == 1);
        assertEquals("Lena", rowText(list, 0, "userName"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        host.runUntil(Duration.ofSeconds(20), a -> a.findViewById(id("messageList")) != null);
        AppHost.save(hm, "hm_chat");
        assertEquals("Lena", ((TextView) hm.findViewById(id("userName"))).getText().toString());
    }

    /** Messages come in: each listed app's notification fills and updates its sender's chat. */
    @Test
    public void messagesComeIn() {
        skipTutorial();
        grantAccess();
        post("Lena", "Hallo!", TELEGRAM);
        Activity hm = openChatTranslate();
        RecyclerView list = hm.findViewById(id("conversationList"));
        host.runUntil(Duration.ofSeconds(20), a -> list.getAdapter().getItemCount() == 1);
        post("Lena", "Wie geht's?", TELEGRAM);
        post("Omar", "Hi there", "com.example.other");
        host.runUntil(Duration.ofSeconds(20), a -> "2".equals(rowText(list, 0, "unreadCount")));
        AppHost.save(hm, "hm_list");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Wie geht's?", rowText(list, 0, "lastMessage"));
        assertEquals("2", rowText(list, 0, "unreadCount"));
    }

    /** A conversation: its messages, one translated into the user's language in the dialog. */
    @Test
    public void chatTranslatesMessage() {
        skipTutorial();
        grantAccess();
        post("Lena", "Buenos días", TELEGRAM);
        post("Lena", "¿Qué tal?", TELEGRAM);
        Activity hm = openChatTranslate();
        RecyclerView list = hm.findViewById(id("conversationList"));
        host.runUntil(Duration.ofSeconds(20), a -> list.getAdapter().getItemCount() == 1);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        host.runUntil(Duration.ofSeconds(20), a -> a.findViewById(id("messageList")) != null
                && ((RecyclerView) a.findViewById(id("messageList"))).getAdapter().getItemCount() == 2);
        RecyclerView messages = hm.findViewById(id("messageList"));
        assertEquals(2, messages.getAdapter().getItemCount());
        assertEquals("Buenos días", rowText(messages, 0, "messageText"));
        messages.findViewHolderForAdapterPosition(0).itemView.findViewById(id("translateButton")).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView translated = dialog.findViewById(id("translatedText"));
        host.runUntil(Duration.ofSeconds(2), a -> translated.getText().toString().startsWith("["));
        assertEquals("[es>en] Buenos días", translated.getText().toString());

        dialog.dismiss();
        ((androidx.activity.ComponentActivity) hm).getOnBackPressedDispatcher().onBackPressed();
        host.runUntil(Duration.ofSeconds(20), a -> {
            RecyclerView chats = a.findViewById(id("conversationList"));
            return chats != null && chats.getChildCount() == 1
                    && chats.getChildAt(0).findViewById(id("unreadCount")).getVisibility() == View.GONE;
        });
        RecyclerView chats = hm.findViewById(id("conversationList"));
        assertEquals(View.GONE, chats.getChildAt(0).findViewById(id("unreadCount")).getVisibility()); // read now
    }

    private Activity openChatTranslate() {
        Activity main = host.toMain();
        AppHost.clickText(main.findViewById(id("rvMenu")), main.getString(app.resources2.StringResources.chat_translate));
        return host.runUntil(Duration.ofSeconds(5), a -> a.getClass().getSimpleName().equals("HiddenMessengerActivity"));
    }

    /** The tutorial was dismissed on an earlier visit (the app's own flag). */
    private void skipTutorial() {
        host.app().getSharedPreferences("hm_tut", Context.MODE_PRIVATE).edit().putBoolean("dismissed", true).apply();
    }

    /** The user turns on notification access for the app's listener in the system settings. */
    private void grantAccess() {
        Context app = host.app();
        shadowOf(app.getSystemService(NotificationManager.class))
                .setNotificationListenerAccessGranted(new ComponentName(app, MessageListenerService.class), true);
    }

    /** Another app posts a message notification; Android hands it to the app's listener. */
    private void post(String user, String text, String packageName) {
        Context app = host.app();
        long now = System.currentTimeMillis();
        Notification notification = new Notification.Builder(app, "messages")
                .setSmallIcon(android.R.drawable.sym_action_chat)
                .setContentTitle(user)
                .setContentText(text)
                .setStyle(new Notification.MessagingStyle(new Person.Builder().setName("Me").build())
                        .addMessage(text, now, new Person.Builder().setName(user).build()))
                .build();
        MessageListenerService listener = Robolectric.buildService(MessageListenerService.class).create().get();
        listener.onNotificationPosted(new StatusBarNotification(packageName, packageName, 1, null,
                Process.myUid(), 0, notification, Process.myUserHandle(), null, now));
        host.runUntil(Duration.ofMillis(300), a -> false);
    }

    /** A finger drags the row sideways across the list. */
    private void swipe(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float y = row.getTop() + row.getHeight() / 2f, x = list.getWidth() * 0.1f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x + i * list.getWidth() * 0.08f, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x + list.getWidth() * 0.8f, y, 0));
    }

    private static String rowText(RecyclerView list, int position, String idName) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : ((TextView) holder.itemView.findViewById(id(idName))).getText().toString();
    }
}
