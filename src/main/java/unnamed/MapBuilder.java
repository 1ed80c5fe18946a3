/*
 * Mutable holder over a PersistentHashMap's trie: remove swaps in a new root, and build wraps the
 * current root and size in a new map.
 */
package unnamed;

/** A changeable copy of a PersistentHashMap, whose entries can be removed while iterated. */
public final class MapBuilder {
    public TrieNode root;
    public int size;

    public MapBuilder(PersistentHashMap map) {
        this.root = map.root;
        this.size = map.size();
    }

    public void remove(Object key) {
        // A null key hashes as 0, so it can be removed like any other key.
        TrieNode newRoot = this.root.remove(key == null ? 0 : key.hashCode(), 0, key);
        // The size drops only when remove returns a different root; a missing key leaves both root
        // and size unchanged.
        if (newRoot != this.root) {
            this.root = newRoot;
            this.size--;
        }
    }

    public PersistentHashMap build() {
        return new PersistentHashMap(this.root, this.size);
    }
}
