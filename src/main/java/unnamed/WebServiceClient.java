/*
 * Wraps one Coordinator, which is fixed at construction and exposed as a final field.
 */
package unnamed;

/**
 * Client of the web service.
 */
public final class WebServiceClient {
    public final Coordinator coordinator;

    public WebServiceClient(Coordinator coordinator) {
        this.coordinator = coordinator;
    }
}
