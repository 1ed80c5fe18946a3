/*
 * Checks the service registry that builds the push SDK's components lazily from ConfigModule.
 * After ConfigModule.init, each LazyValue field builds its component once and pulls in only what
 * that component depends on. Without init, the factories log a fixed error under the ErrorReporter
 * tag and give null. The crash-reporter factory picks a real reporter when the tracer library is
 * on the class path and a stub otherwise. The last test checks the stub case by reloading the
 * project's classes in a loader that hides that library.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PushRegistryTest {
    private static final String NOT_CONFIGURED = "ConfigModule.init() must be called before accessing its members";

    @After
    public void tearDown() {
        // ConfigModule.config is static, so clearing it keeps one test's init from reaching the
        // next.
        ConfigModule.config = null;
    }

    private static void configure() {
        ConfigModule.init(RuntimeEnvironment.getApplication(), "project", new DefaultLogger("PushRegistryTest"), null);
    }

    private static boolean logged(String message) {
        // Scans every captured log line, whatever its tag, for an exact message.
        return ShadowLog.getLogs().stream().anyMatch(item -> message.equals(item.msg));
    }

    @Test
    public void configuredRegistryBuildsEachComponentOnceInDependencyOrder() throws Exception {
        configure();
        // sdkConfig pulls in the crash reporter, collector and component registry, and nothing more.
        assertNotNull(ServiceRegistry.sdkConfig.getValue());
        // LazyValue.UNINITIALIZED is the sentinel held until a value is built, so comparing
        // identity shows which components sdkConfig forced.
        assertNotSame(LazyValue.UNINITIALIZED, ServiceRegistry.crashReporter.value);
        assertNotSame(LazyValue.UNINITIALIZED, ServiceRegistry.componentRegistry.value);
        assertSame(LazyValue.UNINITIALIZED, ServiceRegistry.tokenRepository.value);
        // Reflects over every public LazyValue field, so a component added to the registry is
        // covered without changing the test.
        for (Field field : ServiceRegistry.class.getFields()) {
            if (field.getType() == LazyValue.class) {
                LazyValue lazy = (LazyValue) field.get(null);
                Object component = lazy.getValue();
                assertNotNull(field.getName(), component);
                // A second getValue must return the same object, showing that the value is kept
                // rather than rebuilt.
                assertSame(field.getName(), component, lazy.getValue());
            }
        }
        assertSame(ServiceRegistry.externalAppsRepository.getValue(), ServiceRegistry.getExternalAppsRepository());
        assertNotNull(ServiceRegistry.createClientIdSource());
        assertNotNull(ServiceRegistry.createConfigSource());
    }

    @Test
    public void unconfiguredFactoriesAndHelpersReportAndGiveNothing() {
        // ExternalAppsCacheFactory reads sdkConfig before its own check: built here, while configured.
        configure();
        ServiceRegistry.sdkConfig.getValue();
        // sdkConfig stays built in its LazyValue; only the config is cleared, so every factory
        // below meets the unconfigured state.
        ConfigModule.config = null;
        List<Function0> factories = Arrays.asList(AppContextProviderFactory.INSTANCE, AppKeyProviderFactory.INSTANCE,
                ApplicationSourceFactory.INSTANCE, ComponentRegistryFactory.INSTANCE,
                ConfigStoreFactory.INSTANCE, CrashCollectorFactory.INSTANCE, CrashReporterFactory.INSTANCE,
                DeviceRegistryFactory.INSTANCE, DispatcherProviderFactory.INSTANCE, ExternalAppsCacheFactory.INSTANCE,
                ExternalAppsRepositoryFactory.INSTANCE, GatewayClientFactory.INSTANCE,
                NetworkStoreFactory.INSTANCE, PackageInfoSourceFactory.INSTANCE, PushClientFactory.INSTANCE,
                PushHandlerFactory.INSTANCE, SdkConfigFactory.INSTANCE, TokenRepositoryFactory.INSTANCE, WebServiceFactory.INSTANCE);
        List<Object> made = new ArrayList<>();
        for (Function0 factory : factories) {
            made.add(factory.invoke());
        }
        made.addAll(Arrays.asList(ServiceRegistry.createClientIdSource(), ServiceRegistry.getExternalAppsRepository(),
                ServiceRegistry.createConfigSource()));
        // 19 factories and 3 registry helpers give 22 nulls, each one accompanied by one logged
        // error.
        assertEquals(Collections.nCopies(made.size(), null), made);
        // Callers that go on with the null: ClientIdSource wraps it; MessageRouterFactory asks twice, then reads through it.
        assertNull(((ClientIdSource) ClientIdSourceFactory.INSTANCE.invoke()).dataSource);
        assertThrows(NullPointerException.class, MessageRouterFactory.INSTANCE::invoke);
        // The 22 errors, plus one from ClientIdSourceFactory and two from MessageRouterFactory,
        // give 25 identical messages in call order.
        assertEquals(Collections.nCopies(made.size() + 3, NOT_CONFIGURED),
                ShadowLog.getLogsForTag("ErrorReporter").stream().map(item -> item.msg).toList());
    }

    @Test
    public void crashReporterUsesTracerWhenPresent() {
        configure();
        assertTrue(CrashReporterFactory.INSTANCE.invoke() instanceof CrashReporterImpl);
        assertTrue(logged("Using real crash reporter"));
    }

    @Test
    public void crashReporterFallsBackToStubWithoutTracer() throws Exception {
        ClassLoader parent = getClass().getClassLoader();
        // Loads the project's classes anew, with the tracer library missing.
        ClassLoader withoutTracer = new ClassLoader(parent) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                // Throwing before any lookup means even the parent's copy is never reached, so the
                // crash-reporter factory's check for the library fails.
                if (name.startsWith("ru.ok.tracer.")) {
                    throw new ClassNotFoundException(name);
                }
                // Only the project's package is loaded child-first. Everything else, Android
                // included, comes from the parent, so android.util.Log is shared and ShadowLog
                // still records the stub message.
                if (!name.startsWith("unnamed.")) {
                    return super.loadClass(name, resolve);
                }
                // Holding the per-name lock and checking findLoadedClass first keeps a class from
                // being defined twice, which defineClass would reject.
                synchronized (getClassLoadingLock(name)) {
                    Class<?> loaded = findLoadedClass(name);
                    if (loaded == null) {
                        try (InputStream in = parent.getResourceAsStream(name.replace('.', '/') + ".class")) {
                            byte[] bytes = in.readAllBytes();
                            // Defining the project's classes here gives this loader its own
                            // ConfigModule and factories, whose static state is kept apart from
                            // the copies the other tests use.
                            loaded = defineClass(name, bytes, 0, bytes.length);
                        } catch (java.io.IOException e) {
                            throw new ClassNotFoundException(name, e);
                        }
                    }
                    return loaded;
                }
            }
        };
        // The types must come from the new loader, because the reflective init lookup matches
        // parameter types and the parent's Logger would not match.
        Class<?> loggerClass = withoutTracer.loadClass("unnamed.Logger");
        Object logger = withoutTracer.loadClass("unnamed.DefaultLogger").getConstructor(String.class).newInstance("PushRegistryTest");
        withoutTracer.loadClass("unnamed.ConfigModule")
                .getMethod("init", Application.class, String.class, loggerClass, withoutTracer.loadClass("unnamed.TokenProvider"))
                .invoke(null, RuntimeEnvironment.getApplication(), "project", logger, null);
        Object factory = withoutTracer.loadClass("unnamed.CrashReporterFactory").getField("INSTANCE").get(null);
        Object reporter = factory.getClass().getMethod("invoke").invoke(factory);
        // Names are compared as strings because the reporter's class belongs to the new loader and
        // is not the parent's StubCrashReporter.
        assertEquals("unnamed.StubCrashReporter", reporter.getClass().getName());
        assertTrue(logged("Using stub crash reporter"));
    }
}
