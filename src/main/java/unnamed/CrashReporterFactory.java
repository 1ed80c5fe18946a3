/*
 * Chooses the crash reporter by reflection. If the Tracer classes load, can be constructed and
 * expose a two-argument report method, a CrashReporterImpl that calls that method is returned
 * together with the shared CrashCollector and logger. Any failure on that path yields a
 * StubCrashReporter instead, and the logger records which reporter was picked.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.NoSuchElementException;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.ok.tracer.lite.TracerLite;
import ru.ok.tracer.lite.crash.report.TracerCrashReportLite;

public final class CrashReporterFactory extends Lambda implements Function0 {

    public static final CrashReporterFactory INSTANCE = new CrashReporterFactory();

    public CrashReporterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        CrashContext context = new CrashContext();
        AppConfig config = ConfigModule.config;
        if (config != null) {
            Context applicationContext = config.application.getApplicationContext();
            Logger logger = ServiceRegistry.logger;
            // This lookup sits outside the try, so a failure while getting the collector does not
            // fall back to the stub.
            CrashCollector crashCollector = (CrashCollector) ServiceRegistry.crashCollector.getValue();
            // Uses the Tracer library through reflection and falls back to a stub when it is unavailable.
            try {
                Constructor[] tracerConstructors = TracerLite.class.getConstructors();
                // The first public constructor is called with the context and a fixed package-name
                // string. ArraysKt.first throws NoSuchElementException on an empty array, which
                // the catch below turns into the stub.
                Object tracerInstance = ArraysKt.first(tracerConstructors).newInstance(applicationContext, "ru.rustore.sdk.pushclient");
                int reportMarker = TracerCrashReportLite.a;
                Constructor[] reportConstructors = TracerCrashReportLite.class.getConstructors();
                Object crashReport = ArraysKt.first(reportConstructors).newInstance(tracerInstance);
                Method[] methods = TracerCrashReportLite.class.getMethods();
                for (Method method : methods) {
                    // The first public method named report with exactly two parameters wins;
                    // overloads of any other arity are skipped.
                    if (StringUtil.areEqual(method.getName(), "report") && method.getParameterTypes().length == 2) {
                        logger.info("Using real crash reporter");
                        return new CrashReporterImpl(new CrashReportInvoker(context, method, crashReport), crashCollector, logger);
                    }
                }
                // Reached only when no method matched, so a failed search also ends in the stub
                // branch.
                throw new NoSuchElementException("Array contains no element matching the predicate.");
            } catch (Throwable e) {
                logger.info("Using stub crash reporter");
                return new StubCrashReporter(0);
            }
        }
        ErrorReporter.report("ConfigModule.init() must be called before accessing its members");
        return null;
    }
}
