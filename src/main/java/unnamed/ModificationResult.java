/*
 * Result of one change to a hash trie: the replacement node, paired with the change in entry count
 * that goes with it.
 */
package unnamed;

/** The new node of a change to a hash trie, and by how much the entry count changed. */
public final class ModificationResult {
    public final TrieNode node;
    public final int sizeDelta;

    public ModificationResult(TrieNode node, int sizeDelta) {
        this.node = node;
        this.sizeDelta = sizeDelta;
    }
}
