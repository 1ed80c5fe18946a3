/*
 * Shared state for topic operations: an in-memory queue of pending operation strings, the
 * preferences that back it, and a data source that can be replaced.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/** Keeps the queue of topic operations, persisted to its preferences (DeferredTask kind 26). */
public final class CoroutineOwner {
    /**
     * ArrayDeque rejects null elements and is not synchronized, so queued operations are non-null
     * and callers must order their own access.
     */
    public final ArrayDeque<String> pendingOperations = new ArrayDeque<>();
    public final SharedPreferences preferences;
    /** The source that ContactLookupCoroutine runs, looked up on every call. */
    public DataSource dataSource;

    public CoroutineOwner(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
