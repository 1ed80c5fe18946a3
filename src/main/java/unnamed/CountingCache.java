/*
 * Tracks each cached value in two maps: cachedEntries holds every live entry, and
 * exclusiveEntries, in insertion order, holds the entries the cache alone keeps. lookup and put
 * hand out client references whose release goes through an ObjectHolder of RELEASER_KIND tied to
 * this cache and that entry. evictIfNeeded trims exclusive entries down to the limit that
 * updateParams reads. References to close are gathered under the lock and closed only after it is
 * released.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.IntSupplier;

/**
 * A memory cache that counts the client references of each entry. An entry with no clients is
 * exclusive to the cache and may be evicted, oldest first, beyond the allowed number.
 */
public final class CountingCache implements ReferenceCache {
    /** The kind of the holders that release client references. */
    public static final int RELEASER_KIND = 0;

    /**
     * Read only by updateParams, so the limit stays a snapshot until updateParams runs again.
     */
    public final IntSupplier maxExclusiveEntriesSource;
    public int maxExclusiveEntries;
    public final Map<Object, CacheEntry> cachedEntries = new HashMap<>();
    /**
     * LinkedHashMap keeps insertion order, so its first key is the entry that became exclusive
     * earliest, and that is the one evictIfNeeded drops first.
     */
    public final Map<Object, CacheEntry> exclusiveEntries = new LinkedHashMap<>();

    public CountingCache(IntSupplier maxExclusiveEntriesSource) {
        this.maxExclusiveEntriesSource = maxExclusiveEntriesSource;
        updateParams();
    }

    @Override
    public synchronized CloseableReference lookup(CacheKey key) {
        CacheEntry entry = cachedEntries.get(key);
        if (entry == null) {
            return null;
        }
        // A hit takes the entry out of the exclusive set because it now has a client and must not
        // be evicted. A miss returns null and changes nothing.
        exclusiveEntries.remove(key);
        return clientReference(entry);
    }

    @Override
    public CloseableReference put(Object key, CloseableReference value) {
        CacheEntry entry = new CacheEntry(key, value);
        CloseableReference replaced = null;
        CloseableReference client;
        synchronized (this) {
            exclusiveEntries.remove(key);
            // A put under a key already present replaces the entry. The old entry is marked
            // orphan, and its cache reference is closed below only if it had no clients; with
            // clients left, referenceFor gives null and nothing is closed yet.
            CacheEntry old = cachedEntries.put(key, entry);
            if (old != null) {
                old.isOrphan = true;
                replaced = referenceFor(old);
            }
            client = clientReference(entry);
        }
        CloseableReference.closeSafely(replaced);
        // The new entry starts with one client and is not exclusive, so this call only trims
        // entries that were already exclusive.
        evictIfNeeded();
        return client;
    }

    private CloseableReference clientReference(CacheEntry entry) {
        entry.clientCount++;
        return CloseableReference.of(entry.ref.value, new ObjectHolder(RELEASER_KIND, this, entry));
    }

    /** The cache's own reference of an entry that is gone from the cache and has no clients. */
    public synchronized CloseableReference referenceFor(CacheEntry entry) {
        // For example, an orphan with clientCount 0 gives its ref, while an orphan with
        // clientCount 1, or any entry still cached, gives null.
        return entry.isOrphan && entry.clientCount == 0 ? entry.ref : null;
    }

    public synchronized void updateParams() {
        maxExclusiveEntries = maxExclusiveEntriesSource.getAsInt();
    }

    public void evictIfNeeded() {
        List<CloseableReference> evicted = new ArrayList<>();
        synchronized (this) {
            // With a limit of 2 and exclusive keys A, B and C, the loop removes A and stops at
            // size 2. A limit of 0 empties the set.
            while (exclusiveEntries.size() > maxExclusiveEntries) {
                CacheEntry eldest = exclusiveEntries.remove(exclusiveEntries.keySet().iterator().next());
                cachedEntries.remove(eldest.key);
                eldest.isOrphan = true;
                evicted.add(referenceFor(eldest));
            }
        }
        for (CloseableReference reference : evicted) {
            CloseableReference.closeSafely(reference);
        }
    }
}
