/*
 * Assembles ExternalAppsRepositoryImpl from the application context, the TokenRepository,
 * SessionCache, SdkConfig and the logger. ServiceRegistry.getExternalAppsRepository casts the
 * value back to this concrete type, and PushClientFactory consumes it through that helper.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExternalAppsRepositoryFactory extends Lambda implements Function0 {

    public static final ExternalAppsRepositoryFactory INSTANCE = new ExternalAppsRepositoryFactory();

    public ExternalAppsRepositoryFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        AppConfig config = ConfigModule.config;
        if (config != null) {
            Context appContext = config.application.getApplicationContext();
            // TokenRepository itself depends on ComponentRegistry and SdkConfig, so resolving it
            // first pulls those in before the direct SdkConfig lookup below.
            TokenRepository tokenRepository = (TokenRepository) ServiceRegistry.tokenRepository.getValue();
            SdkConfig sdkConfig = (SdkConfig) ServiceRegistry.sdkConfig.getValue();
            SessionCache sessionCache = (SessionCache) ServiceRegistry.sessionCache.getValue();
            Logger logger = ServiceRegistry.logger;
            // The argument order differs from the lookup order: the session cache is passed before
            // SdkConfig.
            return new ExternalAppsRepositoryImpl(appContext, tokenRepository, sessionCache, sdkConfig, logger);
        }
        ErrorReporter.report("ConfigModule.init() must be called before accessing its members");
        return null;
    }
}
