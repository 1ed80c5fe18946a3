/*
 * Cursor over one trie node's buffer: slots below dataSize hold entry data, and slots from
 * dataSize to the end hold child nodes. Callers walk the entries with hasNextKey and next, then
 * the nodes with hasNextNode and nextNode; index only moves forward until reset.
 */
package unnamed;

/** Walks one trie node: first its entries, then its child nodes. */
public abstract class NodeIterator {
    public Object[] buffer = new Object[0];
    public int dataSize;
    public int index;

    public final void reset(Object[] buffer, int dataSize) {
        this.buffer = buffer;
        this.dataSize = dataSize;
        this.index = 0;
    }

    public final boolean hasNextKey() {
        return this.index < this.dataSize;
    }

    public final boolean hasNextNode() {
        return this.index >= this.dataSize && this.index < this.buffer.length;
    }

    /**
     * Nothing is checked here: call hasNextNode first, or an index past the buffer throws
     * ArrayIndexOutOfBoundsException.
     */
    public final TrieNode nextNode() {
        return (TrieNode) this.buffer[this.index++];
    }

    /** The entry at index; moves past it. */
    public abstract Object next();
}
