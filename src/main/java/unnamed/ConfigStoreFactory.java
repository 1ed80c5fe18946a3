/*
 * Resolves the primary and fallback config-store endpoints from context-backed property delegates
 * and pairs them in a ConfigStore. DeviceRegistryFactory, PushHandlerFactory and
 * ServiceRegistry.createConfigSource all reach this store through ServiceRegistry.configStore.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference;

public final class ConfigStoreFactory extends Lambda implements Function0 {

    public static final ConfigStoreFactory INSTANCE = new ConfigStoreFactory();

    public ConfigStoreFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        AppConfig config = ConfigModule.config;
        if (config != null) {
            Context context = config.application.getApplicationContext();
            ContextPropertyDelegate configStoreUrl = ConfigProperties.configStoreUrl;
            PropertyReference[] delegatedProperties = ConfigProperties.$$delegatedProperties;
            // The delegate reads its value for the given context, and slot 4 of the property
            // reference array is the one handed in with configStoreUrl; the fallback below uses
            // slot 5.
            ConfigEndpoint primaryEndpoint = (ConfigEndpoint) configStoreUrl.getValue(context, delegatedProperties[4]);
            // ConfigModule.config is read a second time instead of reusing the first value, and
            // each read has its own path that reports the missing init and returns null.
            AppConfig fallbackConfig = ConfigModule.config;
            if (fallbackConfig != null) {
                Context fallbackContext = fallbackConfig.application.getApplicationContext();
                ConfigEndpoint fallbackEndpoint = (ConfigEndpoint) ConfigProperties.configStoreFallbackUrl.getValue(fallbackContext, delegatedProperties[5]);
                return new ConfigStore(primaryEndpoint, fallbackEndpoint);
            }
            ErrorReporter.report("ConfigModule.init() must be called before accessing its members");
            return null;
        }
        ErrorReporter.report("ConfigModule.init() must be called before accessing its members");
        return null;
    }
}
