/*
 * Creates the CrashCollector from the application context. CrashReporterFactory and
 * SdkConfigFactory share it through ServiceRegistry.crashCollector.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CrashCollectorFactory extends Lambda implements Function0 {

    public static final CrashCollectorFactory INSTANCE = new CrashCollectorFactory();

    public CrashCollectorFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        AppConfig config = ConfigModule.config;
        if (config != null) {
            Context context = config.application.getApplicationContext();
            // requireNonNull throws NullPointerException if getApplicationContext() returned null,
            // before the collector is built.
            return new CrashCollector(Objects.requireNonNull(context));
        }
        ErrorReporter.report("ConfigModule.init() must be called before accessing its members");
        return null;
    }
}
