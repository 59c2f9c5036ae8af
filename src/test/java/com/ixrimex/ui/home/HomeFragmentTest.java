package com.ixrimex.ui.home;

import static host.AppHost.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.ixrimex.HiddenMessengerActivity;
import com.ixrimex.db.AppDatabase;
import com.ixrimex.service.MessageListenerService;

import host.AppHost;
import host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

@RunWith(AppTestRunner.class)
public class HomeFragmentTest {
    private final AppHost host = new AppHost();

    /** The chat the launching intent names opens at once, and only once: back stays on the list. */
    @Test
    public void launchingIntentOpensItsChatOnce() throws Exception {
        Context app = host.app();
        app.getSharedPreferences("hm_tut", Context.MODE_PRIVATE).edit().putBoolean("dismissed", true).apply();
        shadowOf(app.getSystemService(NotificationManager.class))
                .setNotificationListenerAccessGranted(new ComponentName(app, MessageListenerService.class), true);
        Thread store = new Thread(() -> {
            AppDatabase.getInstance(app).conversationDao().addMessage("Lena", "Hallo!", 1L, "org.telegram.messenger");
            AppDatabase.getInstance(app).conversationDao().addMessage("Omar", "Hi", 2L, "org.telegram.messenger");
        });
        store.start();
        store.join();

        Activity hm = host.start(new Intent(app, HiddenMessengerActivity.class).putExtra("conversation", 1));
        host.runUntil(Duration.ofSeconds(20), a -> a.findViewById(id("messageList")) != null);
        assertEquals("Lena", ((TextView) hm.findViewById(id("userName"))).getText().toString());

        ((androidx.activity.ComponentActivity) hm).getOnBackPressedDispatcher().onBackPressed();
        host.runUntil(Duration.ofSeconds(10), a -> a.findViewById(id("messageList")) != null);
        assertEquals(null, hm.findViewById(id("messageList")));
        assertTrue(hm.findViewById(id("conversationList")).isShown());
        assertEquals(0, hm.getIntent().getIntExtra("conversation", 0));
    }
}
