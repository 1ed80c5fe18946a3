/*
 * Builds the PushHandler from three parts: an auth SdkComponent over the primary core service, the
 * shared ConfigStore and the logger.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PushHandlerFactory extends Lambda implements Function0 {

    public static final PushHandlerFactory INSTANCE = new PushHandlerFactory();

    public PushHandlerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // The core service is resolved before the config check, so it is fetched even on the null
        // path.
        CoreService coreService = (CoreService) CoreModule.primaryService.getValue();
        AppConfig config = ConfigModule.config;
        if (config != null) {
            TokenProvider configuredProvider = config.fallbackTokenProvider;
            // This uses the config's fallbackTokenProvider, not tokenProvider, and falls back to a
            // new DefaultFallbackTokenProvider when it is null. PushClientFactory uses
            // tokenProvider with DefaultTokenProvider instead.
            TokenProvider tokenProvider = configuredProvider == null ? new DefaultFallbackTokenProvider() : configuredProvider;
            SdkComponent authComponent = new SdkComponent(coreService, tokenProvider, 25);
            ConfigStore configStore = (ConfigStore) ServiceRegistry.configStore.getValue();
            Logger logger = ServiceRegistry.logger;
            return new PushHandler(authComponent, configStore, logger);
        }
        ErrorReporter.report("ConfigModule.init() must be called before accessing its members");
        return null;
    }
}
