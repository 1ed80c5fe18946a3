/*
 * Builds SdkConfig from the application context, the secondary core service, the crash reporter,
 * the crash collector, the component registry and the logger. TokenRepository,
 * ExternalAppsRepositoryImpl, ExternalAppsCache and MessageRouter all take this SdkConfig, so its
 * dependencies are pulled in by any of them.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SdkConfigFactory extends Lambda implements Function0 {

    public static final SdkConfigFactory INSTANCE = new SdkConfigFactory();

    public SdkConfigFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        AppConfig config = ConfigModule.config;
        if (config != null) {
            Context context = config.application.getApplicationContext();
            // The crash reporter is resolved before the collector, but CrashReporterFactory looks
            // up ServiceRegistry.crashCollector itself, so both lookups go through the same field.
            CrashReporter crashReporter = (CrashReporter) ServiceRegistry.crashReporter.getValue();
            // This is the secondary core service; PushClientFactory, PushHandlerFactory and
            // createConfigSource use the primary one.
            CoreService configService = (CoreService) CoreModule.secondaryService.getValue();
            CrashCollector crashCollector = (CrashCollector) ServiceRegistry.crashCollector.getValue();
            ComponentRegistry componentRegistry = (ComponentRegistry) ServiceRegistry.componentRegistry.getValue();
            Logger logger = ServiceRegistry.logger;
            return new SdkConfig(context, configService, crashReporter, crashCollector, componentRegistry, logger);
        }
        ErrorReporter.report("ConfigModule.init() must be called before accessing its members");
        return null;
    }
}
