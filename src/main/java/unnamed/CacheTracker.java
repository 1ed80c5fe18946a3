/*
 * Three counters, each raised by one under the tracker's lock so that concurrent calls lose no
 * counts.
 */
package unnamed;

/** Counts the hits, misses and puts of a memory cache. */
public final class CacheTracker {
    public int hitCount;
    public int missCount;
    public int putCount;

    public synchronized void onHit(Object key) {
        hitCount++;
    }

    public synchronized void onMiss(Object key) {
        missCount++;
    }

    public synchronized void onPut(Object key) {
        putCount++;
    }
}
