package host;

import botapi.BotApiServer;
import contentapi.ContentApiServer;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import java.io.IOException;
import java.lang.reflect.Method;

/**
 * Robolectric is this app's host. The runner is the one place where the host's setup lives, so
 * that every test and the start command boot the app the same way: the stand-in servers from
 * stubs/ run on this machine (once per JVM) and the app's settings point at them, and the
 * manifest's content providers are created before the Application's onCreate, as Android does.
 * Android also starts each run in a new process; Robolectric keeps one class loader for many tests,
 * so the singletons the app keeps in static fields (listed in {@link Singletons}) are cleared before
 * each test's Application.
 */
public class AppTestRunner extends RobolectricTestRunner {
    static {
        try {
            ContentApiServer content = new ContentApiServer(0).start();
            System.setProperty("content.api.url", content.getBaseUrl());
            BotApiServer bot = new BotApiServer(0).start();
            System.setProperty("bot.api.url", bot.getBaseUrl());
        } catch (IOException e) {
            throw new IllegalStateException("stand-in servers did not start", e);
        }
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Singletons.clear(bootstrappedMethod.getDeclaringClass().getClassLoader());
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
