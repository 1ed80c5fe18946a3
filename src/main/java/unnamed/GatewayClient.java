/*
 * Keeps the request builder it is given in a final field.
 */
package unnamed;

/**
 * Client of the push gateway.
 */
public final class GatewayClient {
    public final GatewayRequestBuilder requestBuilder;

    public GatewayClient(GatewayRequestBuilder requestBuilder) {
        this.requestBuilder = requestBuilder;
    }
}
