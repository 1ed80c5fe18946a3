/*
 * Pairs a key with its CloseableReference; clientCount starts at 0 and isOrphan at false, and the
 * owning cache updates both.
 */
package unnamed;

/** A cached value with the number of client references handed out for it. */
public final class CacheEntry {
    public final Object key;
    public final CloseableReference ref;
    public int clientCount;
    public boolean isOrphan;

    public CacheEntry(Object key, CloseableReference ref) {
        this.key = key;
        this.ref = ref;
    }
}
