/*
 * Asks the ComponentRegistries singleton to build the component registry from the application
 * context and the shared ServiceRegistry.logger. The result is what
 * ServiceRegistry.componentRegistry yields to TokenRepositoryFactory and SdkConfigFactory.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ComponentRegistryFactory extends Lambda implements Function0 {

    public static final ComponentRegistryFactory INSTANCE = new ComponentRegistryFactory();

    public ComponentRegistryFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ComponentRegistries registries = ComponentRegistries.INSTANCE;
        AppConfig config = ConfigModule.config;
        if (config != null) {
            Context context = config.application.getApplicationContext();
            return registries.create(context, ServiceRegistry.logger);
        }
        // If ConfigModule.init() has not run, this reports it and returns null.
        ErrorReporter.report("ConfigModule.init() must be called before accessing its members");
        return null;
    }
}
