package unnamed;

/** The request details component that ServiceFactory reads from its container. */
public final class RequestInfo {
}
