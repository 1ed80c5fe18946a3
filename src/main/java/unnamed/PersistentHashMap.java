/*
 * Map whose updates return new instances instead of changing this one: withEntry puts into the
 * root trie node and wraps the node it gets back, while the read methods screen out keys and
 * values of the wrong type before the base-class lookups.
 */
package unnamed;

public final class PersistentHashMap extends PersistentMapBase {
    /**
     * Shared empty map: the empty trie node with size 0.
     */
    public static final PersistentHashMap EMPTY;

    static {
        EMPTY = new PersistentHashMap(TrieNode.EMPTY, 0);
    }

    // Returns a map with the entry added, or this map if nothing changed.
    public final PersistentHashMap withEntry(EntryKey key, EntryValue value) {
        int hashCode = key.hashCode();
        ModificationResult result = this.root.put(hashCode, 0, key, value);
        // A null result returns this map; otherwise the size moves by the delta the trie reports.
        return result == null ? this : new PersistentHashMap(result.node, size() + result.sizeDelta);
    }

    @Override
    public final boolean containsKey(Object obj) {
        // Non-EntryKey arguments, null included, answer false without reaching the typed lookup.
        return (obj instanceof EntryKey) && super.containsKey((EntryKey) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        return (obj instanceof EntryValue) && super.containsValue((EntryValue) obj);
    }

    @Override
    public final Object get(Object obj) {
        if (obj instanceof EntryKey) {
            return (EntryValue) super.get((EntryKey) obj);
        }
        return null;
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        // A key of the wrong type returns the caller's default unchanged.
        return (obj instanceof EntryKey) ? (EntryValue) super.getOrDefault((EntryKey) obj, (EntryValue) obj2) : obj2;
    }

    public PersistentHashMap(TrieNode root, int size) {
        super(root, size);
    }
}
