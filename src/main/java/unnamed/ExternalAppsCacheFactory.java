/*
 * Pairs the shared SdkConfig with a SharedPreferencesStore over a fixed preference-file name,
 * yielding the ExternalAppsCache.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExternalAppsCacheFactory extends Lambda implements Function0 {

    public static final ExternalAppsCacheFactory INSTANCE = new ExternalAppsCacheFactory();

    public ExternalAppsCacheFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // SdkConfig is resolved before the config check. On the null path, its factory has
        // therefore already been reached, and it runs its own check and report.
        SdkConfig sdkConfig = (SdkConfig) ServiceRegistry.sdkConfig.getValue();
        AppConfig config = ConfigModule.config;
        if (config != null) {
            Context appContext = config.application.getApplicationContext();
            SharedPreferencesStore store = new SharedPreferencesStore(appContext, "vkpns_client_external_apps_config");
            return new ExternalAppsCache(sdkConfig, store);
        }
        ErrorReporter.report("ConfigModule.init() must be called before accessing its members");
        return null;
    }
}
