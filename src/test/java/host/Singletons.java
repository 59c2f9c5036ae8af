package host;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

/**
 * The singletons the app keeps in static fields. Android starts each run of the app in a new
 * process; Robolectric keeps one class loader, so clearing these is what a new process gives.
 */
final class Singletons {
    /** Classes that keep their one instance in a static field of their own type. */
    private static final String[] SINGLETONS = {
            "app.db.DBHelper",
            "com.belvenex.learnandspeak.android2023.data.UserDatabase",
            "com.github.lanvotor.helper.RemoteConfigRepository",
            "com.github.lanvotor.intro.TimeoutProgressManager",
            "com.github.lanvotor.loading_state_logs.AdLoadingStateManager",
            "com.github.lanvotor.tutorial.TutorialPrefs",
            "session.AdSessionManager",
            "utils.RevenueTracker",
            "utils.CorePrefHelper",
            "app.practice.TextToSpeechHelper",
            "com.example.talk_with_ai.data.room.TalkWithAiDb",
            "com.example.talk_with_ai.data.room.ConversationHelper",
            "com.ixrimex.db.AppDatabase",
            // The default view-model factory keeps the first Application it is given.
            "androidx.lifecycle.ViewModelProvider$AndroidViewModelFactory",
            // androidx.startup runs each initializer once per AppInitializer: a new process runs
            // them again for its Application (the process lifecycle among them).
            "androidx.startup.AppInitializer",
    };

    /** Static flags (class, field, the value a new process starts with). */
    private static final String[][] FLAGS = {
            {"app.tutorial.TutorialDialog", "isTutorialShown", "false"},
            // A paywall left open when a test ends would keep every later one from showing.
            {"com.github.zaltetor.applovin.paywall.PaywallWithAdsHelper", "displaying", "false"},
            // The same-language warning, switched off for the process once an info dialog shows.
            {"app.languages.InfoDialogFragment", "isWarningEnabled", "true"},
    };

    /**
     * Static state (class, field) of the app's objects that a new process starts without: a
     * reference is dropped, a map emptied.
     */
    private static final String[][] STATE = {
            {"com.github.zaltetor.applovin.paywall.PaywallWithAdsHelper", "zalteTorHelper"},
            {"com.github.zaltetor.applovin.paywall.PaywallWithAdsHelper", "cacheMap"},
            {"com.github.zaltetor.applovin.paywall.PaywallWithAdsHelper", "adaptyView"},
    };

    private Singletons() {
    }

    /** Clears the singletons of the classes as the given class loader holds them. */
    static void clear(ClassLoader loader) throws ReflectiveOperationException {
        for (String name : SINGLETONS) {
            Class<?> type = Class.forName(name, false, loader);
            for (Field field : type.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) && !Modifier.isFinal(mod) && field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        for (String[] state : STATE) {
            Field field = Class.forName(state[0], false, loader).getDeclaredField(state[1]);
            field.setAccessible(true);
            if (Map.class.isAssignableFrom(field.getType())) ((Map<?, ?>) field.get(null)).clear();
            else field.set(null, null);
        }
        for (String[] flag : FLAGS) {
            Field field = Class.forName(flag[0], false, loader).getDeclaredField(flag[1]);
            field.setAccessible(true);
            field.setBoolean(null, Boolean.parseBoolean(flag[2]));
        }
    }
}
