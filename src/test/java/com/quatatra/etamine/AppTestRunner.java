package com.quatatra.etamine;

import backend.BackendServer;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Robolectric with the backend stand-in started once for the whole run, before any application is created,
 * and loaded outside the sandboxes, so that every sandbox's Api reads the same etamine.api and every test
 * sees the same server and store. Each test gets a fresh default event bus, so that screens an earlier test left
 * open in the same sandbox don't hear this test's events, and each test ends once the answers to its requests
 * have reached the main thread, so that none lands in the next test's set-up.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        // Starting here means the server is running before any sandbox creates the application.
        BackendServer.start(0);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("backend")
                .build();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // EventBus is reached through the sandbox's class loader, because the sandbox's copy is a
        // different class from the runner's. Clearing defaultInstance makes getDefault() build a
        // new bus.
        Field bus = sandbox.getRobolectricClassLoader().loadClass("org.greenrobot.eventbus.EventBus")
                .getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // The reset must come before super.beforeTest, so the application is created with the new
        // bus.
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            // During a test the context class loader is the sandbox's, so this finds the sandbox's
            // ShadowLooper.
            Method idle = Thread.currentThread().getContextClassLoader()
                    .loadClass("org.robolectric.shadows.ShadowLooper").getMethod("idleMainLooper");
            // The loop stops after three quiet checks in a row, or after 100 tries (about 2 s of
            // sleeping).
            for (int quietChecks = 0, tries = 0; quietChecks < 3 && tries < 100; tries++) {
                idle.invoke(null);
                quietChecks = BackendServer.quiet() ? quietChecks + 1 : 0;
                Thread.sleep(20);
            }
            // This final idle runs what was posted during the last sleep.
            idle.invoke(null);
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new AssertionError(e);
        }
        super.afterTest(method, bootstrappedMethod);
    }
}
