package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.view.View;

import com.belvenex.learnandspeak.android2023.data.UserDatabase;
import com.belvenex.learnandspeak.android2023.model.Languages;

import host.AppHost;
import host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The app's start (settings row) and its splash, up to the onboarding. */
@RunWith(AppTestRunner.class)
public class AppStartTest {
    @Test
    public void firstStartWritesTheSettingsRowAndALaterStartKeepsIt() {
        AppHost host = new AppHost();
        host.launch();
        host.runUntil(Duration.ofSeconds(20), a -> a.getClass().getSimpleName().equals("OnboardingActivity"));
        List<String> first = settingsRows(host);
        assertEquals(List.of("1 " + Languages.Companion.defaultLanguage() + " es"), first);

        Activity again = host.relaunch();
        assertEquals("IntroActivity", again.getClass().getSimpleName());
        host.runUntil(Duration.ofSeconds(20), a -> a.getClass().getSimpleName().equals("OnboardingActivity"));
        assertEquals(first, settingsRows(host));
    }

    @Test
    public void splashShowsItsProgressAndHandsOverToOnboarding() {
        AppHost host = new AppHost();
        Activity intro = host.launch();
        assertEquals("IntroActivity", intro.getClass().getSimpleName());
        assertTrue(intro.findViewById(AppHost.id("defaultContainer")).isShown());
        assertEquals(View.VISIBLE, intro.findViewById(AppHost.id("progressView")).getVisibility());
        Activity next = host.runUntil(Duration.ofSeconds(30), a -> a != intro);
        assertEquals("OnboardingActivity", next.getClass().getSimpleName());
        assertTrue(intro.isFinishing());
    }

    /** The user_settings rows as "id srcLng targetLng", read once the app's writes are done. */
    private static List<String> settingsRows(AppHost host) {
        host.runUntil(Duration.ofSeconds(1), a -> false);
        List<String> rows = new ArrayList<>();
        try (Cursor c = UserDatabase.Companion.getDatabase(host.app()).getOpenHelper().getReadableDatabase()
                .query("SELECT id, srcLng, targetLng FROM user_settings")) {
            while (c.moveToNext()) rows.add(c.getInt(0) + " " + c.getString(1) + " " + c.getString(2));
        }
        return rows;
    }
}
