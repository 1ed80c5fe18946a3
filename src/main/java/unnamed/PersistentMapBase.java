/*
 * Implements a read-only Map by passing each lookup to the TrieNode root along with the key's
 * hash. AbstractMap builds equality, hashing and iteration on top of entrySet.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** An immutable map over a hash trie. */
public abstract class PersistentMapBase extends AbstractMap {
    public final TrieNode root;
    /**
     * The size is stored rather than counted, so the constructor's size must match the number of
     * entries in the trie.
     */
    private final int size;

    public PersistentMapBase(TrieNode root, int size) {
        this.root = root;
        this.size = size;
    }

    private static int hash(Object key) {
        // A null key gets hash 0 instead of throwing.
        return key == null ? 0 : key.hashCode();
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public boolean containsKey(Object key) {
        return this.root.containsKey(hash(key), key, 0);
    }

    @Override
    public Object get(Object key) {
        return this.root.get(hash(key), key, 0);
    }

    @Override
    public Set<Map.Entry> entrySet() {
        // A new set is filled on every call, so each iteration, equals or hashCode collects all
        // entries again.
        Set<Map.Entry> entries = new LinkedHashSet<>();
        this.root.collectEntries(entries);
        return entries;
    }
}
