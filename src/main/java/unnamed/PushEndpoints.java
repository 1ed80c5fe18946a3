/*
 * Pairs two ConfigEndpoint values in final fields and holds no logic for choosing between them.
 */
package unnamed;

/**
 * Primary and fallback endpoints of the push service.
 */
public final class PushEndpoints {
    public final ConfigEndpoint primaryEndpoint;
    public final ConfigEndpoint fallbackEndpoint;

    public PushEndpoints(ConfigEndpoint primaryEndpoint, ConfigEndpoint fallbackEndpoint) {
        this.primaryEndpoint = primaryEndpoint;
        this.fallbackEndpoint = fallbackEndpoint;
    }
}
