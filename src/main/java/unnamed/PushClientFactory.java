/*
 * Assembles the PushClient from a PackageManagerWrapper, a JSON codec, primary and fallback push
 * endpoints, an auth SdkComponent, a preference-backed store adapter, an error policy, the
 * external apps repository and the shared logger. ConfigModule.config is re-read before each
 * config-dependent step. Each of the five reads has its own branch that reports the missing init
 * and returns null, so a null result can come from any stage. Fetching the external apps
 * repository pulls in the token repository, SdkConfig and their own dependencies.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference;

public final class PushClientFactory extends Lambda implements Function0 {

    public static final PushClientFactory INSTANCE = new PushClientFactory();

    public PushClientFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Logger logger = ServiceRegistry.logger;
        AppConfig config = ConfigModule.config;
        if (config != null) {
            Context context = config.application.getApplicationContext();
            PackageManager packageManager = context.getPackageManager();
            // requireNonNull throws NullPointerException if the context returned no
            // PackageManager.
            PackageManagerWrapper packageManagerWrapper = new PackageManagerWrapper(Objects.requireNonNull(packageManager));
            // The codec pairs the shared JsonEncoder and JsonDecoder singletons.
            JsonCodec jsonCodec = new JsonCodec(JsonEncoder.INSTANCE, JsonDecoder.INSTANCE);
            AppConfig urlConfig = ConfigModule.config;
            if (urlConfig != null) {
                Context urlContext = urlConfig.application.getApplicationContext();
                ContextPropertyDelegate pushUrl = ConfigProperties.pushUrl;
                PropertyReference[] delegatedProperties = ConfigProperties.$$delegatedProperties;
                // Slots 7 and 8 of the property reference array go with pushUrl and
                // pushFallbackUrl respectively.
                ConfigEndpoint primaryEndpoint = (ConfigEndpoint) pushUrl.getValue(urlContext, delegatedProperties[7]);
                AppConfig fallbackConfig = ConfigModule.config;
                if (fallbackConfig != null) {
                    Context fallbackContext = fallbackConfig.application.getApplicationContext();
                    ConfigEndpoint fallbackEndpoint = (ConfigEndpoint) ConfigProperties.pushFallbackUrl.getValue(fallbackContext, delegatedProperties[8]);
                    PushEndpoints endpoints = new PushEndpoints(primaryEndpoint, fallbackEndpoint);
                    // The primary core service is resolved before the next config check, so it is
                    // obtained even when that check then fails.
                    CoreService coreService = (CoreService) CoreModule.primaryService.getValue();
                    AppConfig tokenConfig = ConfigModule.config;
                    if (tokenConfig != null) {
                        TokenProvider configuredProvider = tokenConfig.tokenProvider;
                        // A token provider set on the config wins; when it is null, a new
                        // DefaultTokenProvider is used. ServiceRegistry.createConfigSource follows
                        // the same rule.
                        TokenProvider tokenProvider = configuredProvider == null ? new DefaultTokenProvider() : configuredProvider;
                        SdkComponent authComponent = new SdkComponent(coreService, tokenProvider, 0);
                        AppConfig storeConfig = ConfigModule.config;
                        if (storeConfig != null) {
                            Context storeContext = storeConfig.application.getApplicationContext();
                            Logger storeLogger = ServiceRegistry.logger;
                            // The last argument here is 0, versus 1 in DeviceRegistryFactory, so
                            // the two factories build separate PreferenceStore instances.
                            PreferenceStore preferenceStore = new PreferenceStore(storeContext, storeLogger, 0);
                            StoreAdapter storeAdapter = new StoreAdapter(preferenceStore, 17);
                            ErrorPolicy errorPolicy = new ErrorPolicy(1, null);
                            // This goes through ServiceRegistry.getExternalAppsRepository, which
                            // checks the config once more and casts the value to
                            // ExternalAppsRepositoryImpl.
                            ExternalAppsRepository externalAppsRepo = ServiceRegistry.getExternalAppsRepository();
                            // storeLogger and the logger read at the top are both
                            // ServiceRegistry.logger, the same static final instance.
                            return new PushClient(packageManagerWrapper, jsonCodec, endpoints, authComponent, storeAdapter, errorPolicy, externalAppsRepo, storeLogger);
                        }
                        ErrorReporter.report("ConfigModule.init() must be called before accessing its members");
                        return null;
                    }
                    ErrorReporter.report("ConfigModule.init() must be called before accessing its members");
                    return null;
                }
                ErrorReporter.report("ConfigModule.init() must be called before accessing its members");
                return null;
            }
            ErrorReporter.report("ConfigModule.init() must be called before accessing its members");
            return null;
        }
        ErrorReporter.report("ConfigModule.init() must be called before accessing its members");
        return null;
    }
}
