package com.dalrevio.remote;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import app.helpers.ConfigDefaults;
import app.prefs.NotificationSettings;

import com.github.lanvotor.helper.RemoteConfigHelper;
import com.github.lanvotor.helper.RemoteConfigRepository;

import host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** The reminder's gates: remote "notif_enabled", premium (ads off) and the Settings switch. */
@RunWith(AppTestRunner.class)
public class AlarmReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void eachGatePostsOnlyWhenAllAreOpen() {
        assertEquals(1, postedAfterAlarm());

        // Remote config serving notif_enabled = false, loaded as the app loads its config.
        Map<String, Object> remote = new HashMap<>(ConfigDefaults.getDefaultConfig());
        remote.put("notif_enabled", false);
        new RemoteConfigHelper(app).load(remote);
        assertEquals(0, postedAfterAlarm());
        new RemoteConfigHelper(app).load(ConfigDefaults.getDefaultConfig());

        // Premium: the intro's premium check turns ads off.
        RemoteConfigRepository.Companion.getInstance(app).setAdsEnabled(false);
        assertEquals(0, postedAfterAlarm());
        RemoteConfigRepository.Companion.getInstance(app).setAdsEnabled(true);

        NotificationSettings.INSTANCE.setEnabled(app, false);
        assertEquals(0, postedAfterAlarm());
        NotificationSettings.INSTANCE.setEnabled(app, true);
        assertEquals(1, postedAfterAlarm());
    }

    /** The number of notifications showing after the alarm's broadcast reaches the receiver. */
    private int postedAfterAlarm() {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancelAll();
        new AlarmReceiver().onReceive(app, new Intent(app.getPackageName() + ".remote_notif"));
        return shadowOf(nm).getAllNotifications().size();
    }
}
