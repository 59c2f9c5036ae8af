package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.speech.RecognitionService;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The host's part of running the app under Robolectric: it starts the activity that the manifest
 * declares as MAIN/LAUNCHER, lets the main looper and the app's background work run, and starts
 * each activity the app asks for, as Android would. Nothing here takes a shortcut past the app's
 * own flow.
 */
public final class AppHost {
    /** The tests' own thread for database work, which Room keeps off the main thread. */
    public static final ExecutorService DB = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "test-db");
        t.setDaemon(true);
        return t;
    });

    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    private final Map<TextToSpeech, Boolean> speechEngines = new IdentityHashMap<>();
    private final Map<Activity, Activity> callers = new IdentityHashMap<>();
    /** Activities under another one: paused and stopped until they come back to the front. */
    private final Set<Activity> stopped = Collections.newSetFromMap(new IdentityHashMap<>());
    /** Results that wait for their stopped caller to come back to the front. */
    private final Map<Activity, List<Runnable>> results = new IdentityHashMap<>();

    public AppHost() {
        // The device's text-to-speech engine speaks every language the platform knows.
        for (Locale locale : Locale.getAvailableLocales()) ShadowTextToSpeech.addLanguageAvailability(locale);
        // The device has a speech recognition service.
        ResolveInfo recognizer = new ResolveInfo();
        recognizer.serviceInfo = new ServiceInfo();
        recognizer.serviceInfo.packageName = "com.android.speech";
        recognizer.serviceInfo.name = "RecognitionService";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(RecognitionService.SERVICE_INTERFACE), recognizer);
        freshProcessLifecycle();
    }

    /**
     * The process lifecycle counts started and resumed activities in a static owner that outlives
     * the test; activities an earlier test left running are not counted, as in a new process.
     */
    private static void freshProcessLifecycle() {
        try {
            Object owner = ProcessLifecycleOwner.get();
            for (String name : new String[] {"startedCounter", "resumedCounter", "pauseSent", "stopSent"}) {
                Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(owner, name.endsWith("Counter") ? (Object) 0 : (Object) true);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher activity, looked up from the manifest's intent filters. */
    public Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app().getPackageName());
        List<ResolveInfo> found = app().getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        main.setClassName(app(), found.get(0).activityInfo.name);
        main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return start(main);
    }

    /**
     * A later start of the same install: the running activities end, the process goes (its static
     * singletons are cleared), and the Application's onCreate runs again before the launcher.
     */
    public Activity relaunch() {
        for (ActivityController<? extends Activity> c : controllers) {
            if (c.get().isDestroyed()) continue;
            if (!stopped.contains(c.get())) c.pause().stop();
            c.destroy();
        }
        controllers.clear();
        stopped.clear();
        callers.clear();
        results.clear();
        try {
            Singletons.clear(getClass().getClassLoader());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        app().onCreate();
        return launch();
    }

    /** Starts the activity an intent names, through its whole creation (create, start, resume). */
    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the app for up to {@code limit} of its own time, in small steps: the main looper's clock
     * moves on, background threads get real time, activities the app starts are started, finished
     * ones are destroyed. Returns the foreground activity once {@code until} holds for it, or the
     * foreground activity at the end.
     */
    public Activity runUntil(Duration limit, Predicate<Activity> until) {
        long steps = Math.max(1, limit.toMillis() / 100);
        for (long i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(5);
            bindSpeechEngine();
            Intent next;
            while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(app().getPackageName())) {
                    // The caller pauses, the new activity comes up, then the caller stops under it.
                    ActivityController<? extends Activity> caller = resumedTop();
                    if (caller != null) caller.pause();
                    Activity started = start(next);
                    if (caller != null) {
                        caller.stop();
                        stopped.add(caller.get());
                        callers.put(started, caller.get());
                    }
                }
            }
            // Finishing activities pause, the one under them comes back to the front (its result
            // delivered between its start and its resume), then they stop and are destroyed.
            List<ActivityController<? extends Activity>> ending = new ArrayList<>();
            for (ActivityController<? extends Activity> c : controllers) {
                if (c.get().isFinishing() && !c.get().isDestroyed()) ending.add(c);
            }
            for (ActivityController<? extends Activity> c : ending) if (!stopped.contains(c.get())) c.pause();
            for (ActivityController<? extends Activity> c : ending) returnResult(c.get());
            if (!ending.isEmpty()) toFront();
            for (ActivityController<? extends Activity> c : ending) {
                if (!stopped.remove(c.get())) c.stop();
                c.destroy();
            }
            Activity top = foreground();
            if (top != null && until.test(top)) return top;
        }
        return foreground();
    }

    /**
     * Android hands a finishing activity's result to the activity that started it, when that one
     * comes back to the front.
     */
    private void returnResult(Activity finished) {
        Activity caller = callers.remove(finished);
        if (caller == null || caller.isDestroyed()) return;
        Intent request = finished.getIntent(), data = shadowOf(finished).getResultIntent();
        int code = shadowOf(finished).getResultCode();
        results.computeIfAbsent(caller, k -> new ArrayList<>()).add(() -> shadowOf(caller).receiveResult(request, code, data));
    }

    /** The activity now on top, if it was stopped under another, restarts and resumes. */
    private void toFront() {
        Activity top = foreground();
        if (top == null || !stopped.remove(top)) return;
        ActivityController<? extends Activity> c = controller(top);
        c.restart();
        List<Runnable> waiting = results.remove(top);
        if (waiting != null) waiting.forEach(Runnable::run);
        c.resume();
    }

    /** The newest activity that is resumed (not finished, not stopped under another). */
    private ActivityController<? extends Activity> resumedTop() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity a = controllers.get(i).get();
            if (!a.isDestroyed() && !stopped.contains(a)) return controllers.get(i);
        }
        return null;
    }

    private ActivityController<? extends Activity> controller(Activity activity) {
        for (ActivityController<? extends Activity> c : controllers) if (c.get() == activity) return c;
        throw new IllegalStateException("not started by the host: " + activity);
    }

    /**
     * Android binds a new TextToSpeech to the device's engine and then reports it ready; the shadow
     * never does, so the host reports the newest instance ready once.
     */
    private void bindSpeechEngine() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        if (tts == null || speechEngines.containsKey(tts)) return;
        speechEngines.put(tts, true);
        TextToSpeech.OnInitListener listener = shadowOf(tts).getOnInitListener();
        if (listener != null) listener.onInit(TextToSpeech.SUCCESS);
    }

    /**
     * Starts the app and goes the way a first-time user does up to the main screen: the splash,
     * then each onboarding page, tapping the page or its continue button once it is enabled.
     */
    public Activity toMain() {
        launch();
        return throughOnboarding();
    }

    /** From a started launcher activity: the splash, then each onboarding page, to the main screen. */
    public Activity throughOnboarding() {
        Activity a = runUntil(Duration.ofSeconds(60), x -> named(x, "OnboardingActivity") || named(x, "MainActivity"));
        for (int i = 0; i < 30 && a != null && !named(a, "MainActivity"); i++) {
            View next = a.findViewById(id("btn_continue"));
            if (next != null && next.isShown() && next.isEnabled()) {
                next.performClick();
            } else {
                View page = currentPage(a);
                if (page != null) page.performClick();
            }
            a = runUntil(Duration.ofSeconds(2), x -> named(x, "MainActivity"));
        }
        return a;
    }

    /** The view of the onboarding page the pager shows, which a tap anywhere on the page reaches. */
    public static View currentPage(Activity a) {
        ViewPager2 pager = a.findViewById(id("pager"));
        if (pager == null) return null;
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(pager.getCurrentItem());
        if (holder == null) return null;
        View container = holder.itemView;
        return container instanceof ViewGroup && ((ViewGroup) container).getChildCount() > 0
                ? ((ViewGroup) container).getChildAt(0) : container;
    }

    /**
     * The user leaves the app (home button) and comes back after a while: the foreground activity
     * stops, then starts and resumes again.
     */
    public void leaveAndReturn() {
        ActivityController<? extends Activity> top = controller(foreground());
        top.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        top.restart().resume();
    }

    public static boolean named(Activity a, String simpleName) {
        return a.getClass().getSimpleName().equals(simpleName);
    }

    /** Whether the app logged that analytics event (the Firebase Analytics stand-in logs each one). */
    public static boolean logged(String event) {
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.startsWith("event " + event + " "));
    }

    /** Taps the tab of the main screen's bottom bar with that id and lets the app run. */
    public void tab(Activity main, String tab) {
        click(main, tab);
        runUntil(Duration.ofSeconds(2), a -> false);
    }

    /** Runs that database work on {@link #DB} and returns its result. */
    public static <T> T onDb(Callable<T> work) throws Exception {
        return DB.submit(work).get();
    }

    /** The id of a view by its resource name. */
    public static int id(String name) {
        Application app = RuntimeEnvironment.getApplication();
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    /** Taps the view with that resource name in the activity's window. */
    public static void click(Activity a, String idName) {
        View v = a.findViewById(id(idName));
        if (v == null) throw new AssertionError("no view #" + idName + " in " + a.getClass().getSimpleName());
        v.performClick();
    }

    /**
     * Taps the first shown view under root whose text is that text: the view itself or, as a touch
     * would, the nearest ancestor that handles clicks.
     */
    public static void clickText(View root, String text) {
        View v = findText(root, text);
        if (v == null) throw new AssertionError("no view shows \"" + text + "\"");
        View target = v;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
        (target.hasOnClickListeners() ? target : v).performClick();
    }

    /** The first shown view under root whose text is that text, or null. */
    public static View findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The user leaves the activity for another app's screen and comes back to it. */
    public void resume(Activity activity) {
        controller(activity).pause().stop().restart().resume();
    }

    /** The newest activity that is still alive. */
    public Activity foreground() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity a = controllers.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return null;
    }

    /** Saves what the activity's window shows: a PNG and the view tree as text, under target/. */
    public static void save(Activity activity, String name) {
        View root = activity.getWindow().getDecorView();
        File dir = new File("target/screens");
        dir.mkdirs();
        int w = Math.max(1, root.getWidth()), h = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            StringBuilder tree = new StringBuilder(activity.getClass().getName()).append('\n');
            dump(root, 1, tree);
            Files.write(new File(dir, name + ".txt").toPath(), tree.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void dump(View view, int depth, StringBuilder out) {
        if (view.getVisibility() == View.GONE) return;
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                out.append(" #").append(view.getId());
            }
        }
        if (view.getVisibility() == View.INVISIBLE) out.append(" (invisible)");
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), depth + 1, out);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
