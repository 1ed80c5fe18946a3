/*
 * Wraps the configured package name in an AppIdentifier and returns an AppKeyProvider over it,
 * backing ServiceRegistry.appKeyProvider.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppKeyProviderFactory extends Lambda implements Function0 {

    public static final AppKeyProviderFactory INSTANCE = new AppKeyProviderFactory();

    public AppKeyProviderFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Logger logger = ServiceRegistry.logger;
        AppConfig config = ConfigModule.config;
        if (config != null) {
            String packageName = config.packageName;
            // TokenRepositoryFactory builds an AppIdentifier the same way, from the same package
            // name and the same 2, so both hold equal inputs.
            AppIdentifier appIdentifier = new AppIdentifier(packageName, 2);
            return new AppKeyProvider(appIdentifier);
        }
        ErrorReporter.report("ConfigModule.init() must be called before accessing its members");
        return null;
    }
}
