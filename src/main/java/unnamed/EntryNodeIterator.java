/*
 * Reads keys and values in pairs from the inherited buffer and index.
 */
package unnamed;

import java.util.AbstractMap;

/** Gives a trie node's entries as map entries, for a MapEntryIterator. */
public final class EntryNodeIterator extends NodeIterator {
    public final MapEntryIterator parent;

    public EntryNodeIterator(MapEntryIterator parent) {
        this.parent = parent;
    }

    @Override
    public Object next() {
        // Worked example: at index 2, buffer[2] is the key and buffer[3] the value, then index
        // moves to 4.
        Object entry = new AbstractMap.SimpleImmutableEntry(this.buffer[this.index], this.buffer[this.index + 1]);
        this.index += 2;
        return entry;
    }
}
