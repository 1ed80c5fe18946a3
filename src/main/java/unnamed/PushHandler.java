/*
 * Holds an auth component, a config store and a logger in final fields set once by the
 * constructor. The same SdkComponent type also feeds PushClient.
 */
package unnamed;

/**
 * Handles pushes with its auth component and configuration.
 */
public final class PushHandler {
    public final SdkComponent authComponent;
    public final ConfigStore configStore;
    public final Logger logger;

    public PushHandler(SdkComponent authComponent, ConfigStore configStore, Logger logger) {
        this.authComponent = authComponent;
        this.configStore = configStore;
        this.logger = logger;
    }
}
