/*
 * Builds the TokenRepository from an AppIdentifier over the package name, a new
 * ClientIdDataSource, a ContextHolder over the application context, the component registry and
 * SdkConfig.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TokenRepositoryFactory extends Lambda implements Function0 {

    public static final TokenRepositoryFactory INSTANCE = new TokenRepositoryFactory();

    public TokenRepositoryFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Logger logger = ServiceRegistry.logger;
        AppConfig config = ConfigModule.config;
        if (config != null) {
            String packageName = config.packageName;
            AppIdentifier appIdentifier = new AppIdentifier(packageName, 2);
            // createClientIdSource checks the config itself and builds a new instance on each
            // call. This source is therefore separate from the one ClientIdSourceFactory wraps.
            ClientIdDataSource clientIdSource = ServiceRegistry.createClientIdSource();
            AppConfig contextConfig = ConfigModule.config;
            if (contextConfig != null) {
                Context appContext = contextConfig.application.getApplicationContext();
                // requireNonNull makes a null application context fail here with
                // NullPointerException. The 2 is passed as given, where PackageInfoSourceFactory
                // passes 0.
                ContextHolder contextHolder = new ContextHolder(Objects.requireNonNull(appContext), 2);
                ComponentRegistry componentRegistry = (ComponentRegistry) ServiceRegistry.componentRegistry.getValue();
                // SdkConfig is resolved after the component registry, which SdkConfigFactory also
                // looks up.
                SdkConfig sdkConfig = (SdkConfig) ServiceRegistry.sdkConfig.getValue();
                return new TokenRepository(appIdentifier, clientIdSource, contextHolder, componentRegistry, sdkConfig);
            }
            ErrorReporter.report("ConfigModule.init() must be called before accessing its members");
            return null;
        }
        ErrorReporter.report("ConfigModule.init() must be called before accessing its members");
        return null;
    }
}
