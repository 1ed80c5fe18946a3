/*
 * Creates a DispatcherProvider over an AssetFileLoader bound to the application context.
 * ServiceRegistry.dispatcherProvider wraps this factory.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DispatcherProviderFactory extends Lambda implements Function0 {

    public static final DispatcherProviderFactory INSTANCE = new DispatcherProviderFactory();

    public DispatcherProviderFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Logger logger = ServiceRegistry.logger;
        AppConfig config = ConfigModule.config;
        if (config != null) {
            Context context = config.application.getApplicationContext();
            // The loader gets the application context, not the Application object, with 0 passed
            // as given.
            AssetFileLoader fileLoader = new AssetFileLoader(context, 0);
            return new DispatcherProvider(fileLoader);
        }
        // An uninitialised ConfigModule is reported here, and null is returned.
        ErrorReporter.report("ConfigModule.init() must be called before accessing its members");
        return null;
    }
}
