/*
 * Builds an AppContextProvider around the application context from ConfigModule.config. It is the
 * zero-argument factory that ServiceRegistry.appContextProvider wraps.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppContextProviderFactory extends Lambda implements Function0 {

    public static final AppContextProviderFactory INSTANCE = new AppContextProviderFactory();

    public AppContextProviderFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        AppConfig config = ConfigModule.config;
        if (config != null) {
            Context context = config.application.getApplicationContext();
            return new AppContextProvider(context);
        }
        // With no config, the missing init is reported, and the code after the report returns
        // null.
        ErrorReporter.report("ConfigModule.init() must be called before accessing its members");
        return null;
    }
}
