package com.ixrimex.service;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.content.Context;
import android.database.Cursor;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import com.ixrimex.db.AppDatabase;

import host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(AppTestRunner.class)
public class MessageListenerServiceTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final MessageListenerService service = Robolectric.buildService(MessageListenerService.class).create().get();

    /**
     * Only real messages are stored: a group summary and a notification without text are not, and
     * one sender in two apps has two conversations.
     */
    @Test
    public void storesEachMessageOnceUnderItsApp() throws Exception {
        post("org.telegram.messenger", builder("Lena", "Hallo!"));
        post("org.telegram.messenger", builder("Lena", "2 new messages").setGroup("chats").setGroupSummary(true));
        post("org.telegram.messenger", builder("Lena", null));
        post("com.whatsapp", builder("Lena", "Hi"));
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 50 && rows.size() < 2; i++) {
            Thread.sleep(100);
            rows.clear();
            try (Cursor c = AppDatabase.getInstance(app).getOpenHelper().getReadableDatabase()
                    .query("SELECT packageName, text, count FROM conversation ORDER BY packageName")) {
                while (c.moveToNext()) rows.add(c.getString(0) + " " + c.getString(1) + " " + c.getInt(2));
            }
        }
        assertEquals(List.of("com.whatsapp Hi 1", "org.telegram.messenger Hallo! 1"), rows);
    }

    private Notification.Builder builder(String title, String text) {
        return new Notification.Builder(app, "messages").setSmallIcon(android.R.drawable.sym_action_chat)
                .setContentTitle(title).setContentText(text);
    }

    private void post(String packageName, Notification.Builder builder) {
        long now = System.currentTimeMillis();
        service.onNotificationPosted(new StatusBarNotification(packageName, packageName, 1, null,
                Process.myUid(), 0, builder.build(), Process.myUserHandle(), null, now));
    }
}
