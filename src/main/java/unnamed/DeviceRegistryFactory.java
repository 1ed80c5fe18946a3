/*
 * Builds the DeviceRegistry from three parts: a PreferenceStore over the application context, the
 * shared ConfigStore and the shared logger.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeviceRegistryFactory extends Lambda implements Function0 {

    public static final DeviceRegistryFactory INSTANCE = new DeviceRegistryFactory();

    public DeviceRegistryFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Object companion = DeviceRegistry.Companion;
        Logger logger = ServiceRegistry.logger;
        AppConfig config = ConfigModule.config;
        if (config != null) {
            Context context = config.application.getApplicationContext();
            Logger storeLogger = ServiceRegistry.logger;
            // PushClientFactory builds its PreferenceStore the same way but passes 0 as the last
            // argument, so the two factories create separate store instances.
            PreferenceStore preferenceStore = new PreferenceStore(context, storeLogger, 1);
            // This goes through ServiceRegistry.configStore, whose factory re-reads
            // ConfigModule.config and can itself report and yield null.
            ConfigStore configStore = (ConfigStore) ServiceRegistry.configStore.getValue();
            return new DeviceRegistry(preferenceStore, configStore, storeLogger);
        }
        ErrorReporter.report("ConfigModule.init() must be called before accessing its members");
        return null;
    }
}
