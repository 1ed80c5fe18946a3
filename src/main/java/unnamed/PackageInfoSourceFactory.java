/*
 * Builds a PackageInfoSource from two parts: a PackageManagerWrapper over the application's
 * PackageManager and a ContextHolder over the application context.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PackageInfoSourceFactory extends Lambda implements Function0 {

    public static final PackageInfoSourceFactory INSTANCE = new PackageInfoSourceFactory();

    public PackageInfoSourceFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Logger logger = ServiceRegistry.logger;
        AppConfig config = ConfigModule.config;
        if (config != null) {
            Context context = config.application.getApplicationContext();
            PackageManager packageManager = context.getPackageManager();
            // requireNonNull throws NullPointerException if getPackageManager() returned null,
            // before the wrapper is built.
            PackageManagerWrapper packageManagerWrapper = new PackageManagerWrapper(Objects.requireNonNull(packageManager));
            // ConfigModule.config is read again rather than reusing the first value. If this
            // second read is null, the missing init is reported and null is returned.
            AppConfig contextConfig = ConfigModule.config;
            if (contextConfig != null) {
                Context appContext = contextConfig.application.getApplicationContext();
                // ContextHolder gets 0 here, whereas TokenRepositoryFactory passes 2 and wraps its
                // context in requireNonNull.
                ContextHolder contextHolder = new ContextHolder(appContext, 0);
                return new PackageInfoSource(packageManagerWrapper, contextHolder);
            }
            ErrorReporter.report("ConfigModule.init() must be called before accessing its members");
            return null;
        }
        ErrorReporter.report("ConfigModule.init() must be called before accessing its members");
        return null;
    }
}
