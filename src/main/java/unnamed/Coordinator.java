package unnamed;

/**
 * Coordinates the calls to the web service endpoint.
 */
public final class Coordinator {
    public final ConfigEndpoint endpoint;

    public Coordinator(ConfigEndpoint endpoint) {
        this.endpoint = endpoint;
    }
}
