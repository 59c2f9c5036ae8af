package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.belvenex.learnandspeak.android2023.activities.IntroActivity;

import host.AppHost;
import host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Duration;

/** The reminder is scheduled from the app's start, shown, kept after a reboot, opened. */
@RunWith(AppTestRunner.class)
public class RemindersTest {
    private final AppHost host = new AppHost();

    @Test
    public void startSchedulesTheDailyReminderAlarm() {
        host.launch();
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(host.app().getPackageName() + ".remote_notif", fired.getAction());
        assertEquals(drawable("notif"), fired.getIntExtra("small_icon_key", 0));
        assertEquals(drawable("app_icon"), fired.getIntExtra("large_icon_key", 0));
    }

    @Test
    public void firedAlarmPostsTheReminder() {
        Notification posted = fireReminder();
        assertEquals(string("notif_title"), posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(string("notif_text"), posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(drawable("notif"), posted.getSmallIcon().getResId());
    }

    @Test
    public void bootCompletedArmsTheReminderAgain() {
        host.launch();
        AlarmManager manager = (AlarmManager) host.app().getSystemService(Context.ALARM_SERVICE);
        // A reboot drops the alarms and their pending intents.
        ShadowAlarmManager.ScheduledAlarm before = alarms().getNextScheduledAlarm();
        manager.cancel(before.operation);
        before.operation.cancel();
        assertNull(alarms().peekNextScheduledAlarm());

        host.app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlarmManager.ScheduledAlarm after = alarms().peekNextScheduledAlarm();
        assertNotNull(after);
        assertEquals(host.app().getPackageName() + ".remote_notif", shadowOf(after.operation).getSavedIntent().getAction());
    }

    @Test
    public void tappingTheReminderOpensTheIntroWhichRecordsTheClick() throws Exception {
        Notification posted = fireReminder();
        posted.contentIntent.send();
        Intent opened = shadowOf(host.app()).peekNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), opened.getComponent().getClassName());
        host.runUntil(Duration.ofSeconds(1), a -> false);
        assertTrue(AppHost.logged("remote_notification_click"));
        assertTrue(AppHost.logged("static_notif_click_all"));
    }

    /** Starts the app, fires its reminder alarm and returns the one notification it posted. */
    private Notification fireReminder() {
        host.launch();
        alarms().fireAlarm(alarms().peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager nm = (NotificationManager) host.app().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        return shadowOf(nm).getAllNotifications().get(0);
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) host.app().getSystemService(Context.ALARM_SERVICE));
    }

    private int drawable(String name) {
        return host.app().getResources().getIdentifier(name, "drawable", host.app().getPackageName());
    }

    private String string(String name) {
        return host.app().getString(host.app().getResources().getIdentifier(name, "string", host.app().getPackageName()));
    }
}
