/*
 * Pairs a primary and a fallback ConfigEndpoint, both fixed at construction and stored exactly as
 * given, null included.
 */
package unnamed;

/**
 * Remote configuration store, with a primary and a fallback endpoint.
 */
public final class ConfigStore {
    public final ConfigEndpoint primaryEndpoint;
    public final ConfigEndpoint fallbackEndpoint;

    public ConfigStore(ConfigEndpoint primaryEndpoint, ConfigEndpoint fallbackEndpoint) {
        this.primaryEndpoint = primaryEndpoint;
        this.fallbackEndpoint = fallbackEndpoint;
    }
}
