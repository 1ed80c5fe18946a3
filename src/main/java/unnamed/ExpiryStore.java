/*
 * Keeps values in insertion order; put and remove change the map itself, while readers get a copy.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Values by key; getEntries gives a snapshot, so the store can change while it is read. */
public final class ExpiryStore {
    private final Map<ExpiryKey, Object> entries = new LinkedHashMap<>();

    public Map<ExpiryKey, Object> getEntries() {
        // A fresh copy per call: later puts and removes don't show in a copy already returned.
        return new LinkedHashMap<>(entries);
    }

    public void put(ExpiryKey key, Object value) {
        entries.put(key, value);
    }

    public void remove(ExpiryKey key) {
        entries.remove(key);
    }
}
