/*
 * Holds the ConfigEndpoint a network store works against, set once.
 */
package unnamed;

/**
 * Network store bound to its endpoint.
 */
public final class NetworkStore {
    public final ConfigEndpoint endpoint;

    public NetworkStore(ConfigEndpoint endpoint) {
        this.endpoint = endpoint;
    }
}
