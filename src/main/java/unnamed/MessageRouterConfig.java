/*
 * Immutable bundle of what the router works with: the SDK component, two retry policies, the SDK
 * config and a logger, all set once.
 */
package unnamed;

/**
 * Settings of the message router.
 */
public final class MessageRouterConfig {
    public final SdkComponent component;
    public final RetryPolicy firstPolicy;
    public final RetryPolicy secondPolicy;
    public final SdkConfig sdkConfig;
    public final Logger logger;

    public MessageRouterConfig(SdkComponent component, RetryPolicy firstPolicy, RetryPolicy secondPolicy, SdkConfig sdkConfig, Logger logger) {
        this.component = component;
        this.firstPolicy = firstPolicy;
        this.secondPolicy = secondPolicy;
        this.sdkConfig = sdkConfig;
        this.logger = logger;
    }
}
