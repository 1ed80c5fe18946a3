package unnamed;

/**
 * Cache of the current session.
 */
public final class SessionCache {
}
