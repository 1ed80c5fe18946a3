/*
 * Holds the request id in a final field that is set once.
 */
package unnamed;

/**
 * One image request as the producers see it, named by its id.
 */
public final class RequestContext {
    public final String id;

    public RequestContext(String id) {
        this.id = id;
    }
}
