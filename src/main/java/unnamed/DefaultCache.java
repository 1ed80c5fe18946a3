package unnamed;

/**
 * The SDK's default in-memory cache.
 */
public final class DefaultCache {
}
