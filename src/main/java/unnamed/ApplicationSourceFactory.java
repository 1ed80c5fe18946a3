/*
 * Hands the configured Application to an ApplicationProvider and returns an ApplicationSource over
 * it, backing ServiceRegistry.applicationSource.
 */
package unnamed;

import android.app.Application;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApplicationSourceFactory extends Lambda implements Function0 {

    public static final ApplicationSourceFactory INSTANCE = new ApplicationSourceFactory();

    public ApplicationSourceFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Logger logger = ServiceRegistry.logger;
        Object companion = ApplicationProvider.Companion;
        AppConfig config = ConfigModule.config;
        if (config != null) {
            Application app = config.application;
            // The Application object itself is passed here, where factories such as
            // AppContextProviderFactory pass getApplicationContext() instead.
            ApplicationProvider applicationProvider = new ApplicationProvider(app, 5);
            return new ApplicationSource(applicationProvider);
        }
        // A null config ends here: the missing init is reported, then null is returned.
        ErrorReporter.report("ConfigModule.init() must be called before accessing its members");
        return null;
    }
}
