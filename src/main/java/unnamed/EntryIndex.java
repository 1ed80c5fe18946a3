package unnamed;

import java.util.LinkedHashMap;

/**
 * Maps the first id of each entry to that entry, in insertion order.
 */
public final class EntryIndex {
    public final LinkedHashMap entriesByFirstId = new LinkedHashMap();

    // Keeps only the first entry added for each first id.
    public final void add(IdEntry entry) {
        // Entries with no ids have no key and are ignored.
        if (entry.ids.length <= 0) {
            return;
        }
        Long firstId = entry.ids[0];
        if (!this.entriesByFirstId.containsKey(firstId)) {
            this.entriesByFirstId.put(entry.ids[0], entry);
        }
    }
}
