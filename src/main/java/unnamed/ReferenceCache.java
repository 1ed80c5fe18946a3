/*
 * Looks a reference up by CacheKey and stores one under any key.
 */
package unnamed;

public interface ReferenceCache {
    CloseableReference lookup(CacheKey key);

    CloseableReference put(Object key, CloseableReference value);
}
