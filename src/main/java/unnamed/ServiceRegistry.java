/*
 * Exposes the SDK's components as static LazyValue fields, each wrapping one factory singleton,
 * plus a shared logger and three helper methods. Factories reach each other through these fields,
 * forming a chain. TokenRepository needs ComponentRegistry and SdkConfig; SdkConfig needs
 * CrashReporter and CrashCollector. ExternalAppsRepositoryImpl needs TokenRepository, SessionCache
 * and SdkConfig, and PushClient needs that repository. Most factories and all three helpers check
 * ConfigModule.config, report when it is null and return null.
 */
package unnamed;

/**
 * Holds the lazily created SDK components. ConfigModule must be initialised before any of them is used.
 */
public final class ServiceRegistry {

    /**
     * The logger is set once during class initialisation. It is the configured logger if
     * ConfigModule.config is already non-null at that moment, otherwise a DefaultLogger. Because
     * the field is final, initialising ConfigModule after this class loads does not change it.
     */
    public static final Logger logger;
    public static final LazyValue networkStore;
    public static final LazyValue webService;
    public static final LazyValue configStore;
    public static final LazyValue pushHandler;
    public static final LazyValue pushClient;
    public static final LazyValue metricsSink;
    public static final LazyValue deviceRegistry;
    public static final LazyValue appContextProvider;
    public static final LazyValue packageInfoSource;
    public static final LazyValue applicationSource;
    public static final LazyValue gatewayClient;
    public static final LazyValue clientIdSource;
    public static final LazyValue appKeyProvider;
    public static final LazyValue componentRegistry;
    public static final LazyValue tokenRepository;
    public static final LazyValue sessionCache;
    public static final LazyValue externalAppsRepository;
    public static final LazyValue dispatcherProvider;
    public static final LazyValue messageRouter;
    public static final LazyValue crashCollector;
    public static final LazyValue sdkConfig;
    public static final LazyValue crashReporter;
    public static final LazyValue externalAppsCache;

    static {
        AppConfig config = ConfigModule.config;
        logger = config != null ? config.logger : new DefaultLogger("VkpnsClientSdk");
        // Each wrapper receives its factory's single INSTANCE, and the factories find one another
        // only through these fields.
        networkStore = LazyFactory.create(NetworkStoreFactory.INSTANCE);
        webService = LazyFactory.create(WebServiceFactory.INSTANCE);
        configStore = LazyFactory.create(ConfigStoreFactory.INSTANCE);
        pushHandler = LazyFactory.create(PushHandlerFactory.INSTANCE);
        pushClient = LazyFactory.create(PushClientFactory.INSTANCE);
        metricsSink = LazyFactory.create(MetricsSinkFactory.INSTANCE);
        deviceRegistry = LazyFactory.create(DeviceRegistryFactory.INSTANCE);
        appContextProvider = LazyFactory.create(AppContextProviderFactory.INSTANCE);
        packageInfoSource = LazyFactory.create(PackageInfoSourceFactory.INSTANCE);
        applicationSource = LazyFactory.create(ApplicationSourceFactory.INSTANCE);
        gatewayClient = LazyFactory.create(GatewayClientFactory.INSTANCE);
        clientIdSource = LazyFactory.create(ClientIdSourceFactory.INSTANCE);
        appKeyProvider = LazyFactory.create(AppKeyProviderFactory.INSTANCE);
        componentRegistry = LazyFactory.create(ComponentRegistryFactory.INSTANCE);
        tokenRepository = LazyFactory.create(TokenRepositoryFactory.INSTANCE);
        sessionCache = LazyFactory.create(SessionCacheFactory.INSTANCE);
        externalAppsRepository = LazyFactory.create(ExternalAppsRepositoryFactory.INSTANCE);
        LazyFactory.create(DefaultCacheFactory.INSTANCE);
        dispatcherProvider = LazyFactory.create(DispatcherProviderFactory.INSTANCE);
        messageRouter = LazyFactory.create(MessageRouterFactory.INSTANCE);
        crashCollector = LazyFactory.create(CrashCollectorFactory.INSTANCE);
        sdkConfig = LazyFactory.create(SdkConfigFactory.INSTANCE);
        crashReporter = LazyFactory.create(CrashReporterFactory.INSTANCE);
        externalAppsCache = LazyFactory.create(ExternalAppsCacheFactory.INSTANCE);
    }

    /**
     * Returns a newly constructed ClientIdDataSource once ConfigModule.config is set.
     * ClientIdSourceFactory and TokenRepositoryFactory each call it, so they get separate
     * instances.
     */
    public static final ClientIdDataSource createClientIdSource() {
        Object companion = ClientIdDataSource.Companion;
        if (ConfigModule.config != null) {
            AppConfig config = ConfigModule.config;
            Logger configLogger = config != null ? config.logger : new DefaultLogger("VkpnsClientSdk");
            ClientIdDataSource clientIdDataSource = new ClientIdDataSource();
            configLogger.withTag("ClientIdDataSource");
            return clientIdDataSource;
        }
        ErrorReporter.report("ConfigModule.init() must be called before accessing its members");
        return null;
    }

    /**
     * Returns the externalAppsRepository value cast to ExternalAppsRepositoryImpl, which is the
     * type ExternalAppsRepositoryFactory builds. The config check comes first, so a missing init
     * is reported before that value is requested.
     */
    public static ExternalAppsRepository getExternalAppsRepository() {
        if (ConfigModule.config != null) {
            return (ExternalAppsRepositoryImpl) externalAppsRepository.getValue();
        }
        ErrorReporter.report("ConfigModule.init() must be called before accessing its members");
        return null;
    }

    /**
     * Builds an SdkComponent that combines an auth component with the shared ConfigStore. The auth
     * component is made from the primary core service, the project id and the token provider. The
     * config's own token provider is used when set; otherwise a new DefaultTokenProvider is. The
     * config is checked three times, each with its own report-and-null path, and the core service
     * is resolved after the first check.
     */
    public static SdkComponent createConfigSource() {
        if (ConfigModule.config != null) {
            CoreService coreService = (CoreService) CoreModule.primaryService.getValue();
            AppConfig config = ConfigModule.config;
            if (config != null) {
                String projectId = config.projectId;
                AppConfig tokenConfig = ConfigModule.config;
                if (tokenConfig != null) {
                    TokenProvider configuredProvider = tokenConfig.tokenProvider;
                    TokenProvider tokenProvider = configuredProvider == null ? new DefaultTokenProvider() : configuredProvider;
                    SdkComponent authComponent = new SdkComponent(coreService, projectId, tokenProvider);
                    ConfigStore store = (ConfigStore) configStore.getValue();
                    return new SdkComponent(authComponent, store);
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
