/*
 * Keeps the config endpoint it is given, fixed at construction.
 */
package unnamed;

/**
 * Builds the requests to the gateway endpoint.
 */
public final class GatewayRequestBuilder {
    public final ConfigEndpoint endpoint;

    public GatewayRequestBuilder(ConfigEndpoint endpoint) {
        this.endpoint = endpoint;
    }
}
