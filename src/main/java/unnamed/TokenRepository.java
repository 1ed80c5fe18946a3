/*
 * Holds the app identifier, client id source, context holder, component registry and configuration
 * as given; it reads and checks none of them.
 */
package unnamed;

/**
 * Repository of the push token.
 */
public final class TokenRepository {
    public final AppIdentifier appIdentifier;
    public final ClientIdDataSource clientIdSource;
    public final ContextHolder contextHolder;
    public final ComponentRegistry componentRegistry;
    public final SdkConfig sdkConfig;

    public TokenRepository(AppIdentifier appIdentifier, ClientIdDataSource clientIdSource, ContextHolder contextHolder, ComponentRegistry componentRegistry, SdkConfig sdkConfig) {
        this.appIdentifier = appIdentifier;
        this.clientIdSource = clientIdSource;
        this.contextHolder = contextHolder;
        this.componentRegistry = componentRegistry;
        this.sdkConfig = sdkConfig;
    }
}
