package host;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * The start command (README: ./start.sh): boots the app as Android would - the manifest's
 * Application, then its launcher activity - and lets it run, saving what each screen it reaches
 * shows under target/screens/. With -Dstart.user=true it also goes through the onboarding pages
 * the way a first-time user does. Not part of the test run (its name does not end in Test).
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() {
        AppHost host = new AppHost();
        Activity shown = host.launch();
        AppHost.save(shown, "1-" + shown.getClass().getSimpleName());
        long seconds = Long.getLong("start.seconds", 60);
        int n = 2;
        Activity last = shown;
        for (long s = 0; s < seconds; s++) {
            Activity now = host.runUntil(Duration.ofSeconds(1), a -> false);
            if (now != null && now != last) {
                AppHost.save(now, n++ + "-" + now.getClass().getSimpleName());
                last = now;
            }
        }
        if (Boolean.getBoolean("start.user")) {
            last = host.toMain();
            host.runUntil(Duration.ofSeconds(5), a -> false);
        }
        if (last != null) AppHost.save(last, "last-" + last.getClass().getSimpleName());
        System.out.println("start: reached " + (last == null ? "nothing" : last.getClass().getName()));
    }
}
