/*
 * Persistent hash map node: put and remove never change a node but return a new one, copying only
 * the buffers on the path to the changed key, so older roots stay valid. Lookups descend five hash
 * bits per level from the shift the caller passes; put reports the new node with a size change,
 * remove returns this node unchanged when the key is absent, and collectEntries walks the whole
 * subtree.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.AbstractMap;

/**
 * A node of a hash trie: five bits of the key's hash per level. buffer holds the entries (key,
 * value pairs, in bit order of dataMap) and then the child nodes (in bit order of nodeMap). Below
 * the last level a node holds colliding keys as plain pairs.
 */
public final class TrieNode {
    /**
     * Shared empty node: both maps zero and an empty buffer, so entryCount gives 0 and puts take
     * the bitmap path.
     */
    public static final TrieNode EMPTY = new TrieNode(0, 0, new Object[0]);
    /**
     * Levels sit at shifts 0, 5, up to 30; at 30 only two hash bits remain, and a shift past it
     * means the hashes are fully equal, so keys are kept as a collision list.
     */
    public static final int MAX_SHIFT = 30;
    /**
     * Private sentinel telling an absent key apart from a key mapped to null.
     */
    private static final Object NOT_FOUND = new Object();

    public final int dataMap;
    public final int nodeMap;
    public final Object[] buffer;

    public TrieNode(int dataMap, int nodeMap, Object[] buffer) {
        this.dataMap = dataMap;
        this.nodeMap = nodeMap;
        this.buffer = buffer;
    }

    /**
     * A collision node has both maps zero, so its count is its pairs; EMPTY gives 0 the same way.
     */
    public int entryCount() {
        return this.dataMap == 0 && this.nodeMap == 0 ? this.buffer.length / 2 : Integer.bitCount(this.dataMap);
    }

    /**
     * Picks the five hash bits for this level as a one-bit mask, e.g. hash 0x25 gives bit 1<<5 at
     * shift 0 and 1<<1 at shift 5.
     */
    private static int bit(int hash, int shift) {
        return 1 << ((hash >>> shift) & 31);
    }

    private int entryIndex(int bit) {
        // Entries keep bit order, two slots each: dataMap 0b10110 and bit 0b10000 leave two lower
        // bits set, giving index 4.
        return 2 * Integer.bitCount(this.dataMap & (bit - 1));
    }

    private int nodeIndex(int bit) {
        // Children follow all entries, one slot each: three entries, nodeMap 0b101 and bit 0b100
        // give 6 + 1 = 7.
        return 2 * Integer.bitCount(this.dataMap) + Integer.bitCount(this.nodeMap & (bit - 1));
    }

    /**
     * Null-aware equality, so a null key can be stored and found.
     */
    private static boolean same(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    private Object lookup(int hash, Object key, int shift) {
        // A collision node compares every stored key, since their hashes cannot separate them.
        if (shift > MAX_SHIFT) {
            for (int i = 0; i < this.buffer.length; i += 2) {
                if (same(this.buffer[i], key)) {
                    return this.buffer[i + 1];
                }
            }
            return NOT_FOUND;
        }
        int bit = bit(hash, shift);
        // A bit is in dataMap or nodeMap but never both, because put clears the data bit when it
        // adds the child bit.
        if ((this.dataMap & bit) != 0) {
            int index = entryIndex(bit);
            return same(this.buffer[index], key) ? this.buffer[index + 1] : NOT_FOUND;
        }
        if ((this.nodeMap & bit) != 0) {
            return ((TrieNode) this.buffer[nodeIndex(bit)]).lookup(hash, key, shift + 5);
        }
        return NOT_FOUND;
    }

    public Object get(int hash, Object key, int shift) {
        Object value = lookup(hash, key, shift);
        return value == NOT_FOUND ? null : value;
    }

    public boolean containsKey(int hash, Object key, int shift) {
        return lookup(hash, key, shift) != NOT_FOUND;
    }

    /**
     * These helpers always return a new array and leave the input untouched, which keeps older
     * nodes intact; inserted([a,b,c], 1, x, y) gives [a,x,y,b,c].
     */
    private static Object[] replaced(Object[] buffer, int index, Object value) {
        Object[] copy = buffer.clone();
        copy[index] = value;
        return copy;
    }

    private static Object[] inserted(Object[] buffer, int index, Object... values) {
        Object[] copy = new Object[buffer.length + values.length];
        System.arraycopy(buffer, 0, copy, 0, index);
        System.arraycopy(values, 0, copy, index, values.length);
        System.arraycopy(buffer, index, copy, index + values.length, buffer.length - index);
        return copy;
    }

    private static Object[] removed(Object[] buffer, int index, int count) {
        Object[] copy = new Object[buffer.length - count];
        System.arraycopy(buffer, 0, copy, 0, index);
        System.arraycopy(buffer, index + count, copy, index, buffer.length - index - count);
        return copy;
    }

    /**
     * Builds the subtree for two keys that met at one slot. Distinct bits give a two-entry node
     * ordered by unsigned bit, matching entryIndex even for bit 1<<31, which is negative; equal
     * bits nest one child and retry five bits deeper, until the collision list past MAX_SHIFT.
     */
    private static TrieNode makeNode(int hash1, Object key1, Object value1, int hash2, Object key2, Object value2, int shift) {
        if (shift > MAX_SHIFT) {
            return new TrieNode(0, 0, new Object[] {key1, value1, key2, value2});
        }
        int bit1 = bit(hash1, shift);
        int bit2 = bit(hash2, shift);
        if (bit1 != bit2) {
            Object[] buffer = Integer.compareUnsigned(bit1, bit2) < 0
                    ? new Object[] {key1, value1, key2, value2} : new Object[] {key2, value2, key1, value1};
            return new TrieNode(bit1 | bit2, 0, buffer);
        }
        return new TrieNode(0, bit1, new Object[] {makeNode(hash1, key1, value1, hash2, key2, value2, shift + 5)});
    }

    /** Returns the node with key set to value, or null when key already has that value. */
    public ModificationResult put(int hash, int shift, Object key, Object value) {
        if (shift > MAX_SHIFT) {
            for (int i = 0; i < this.buffer.length; i += 2) {
                if (same(this.buffer[i], key)) {
                    return this.buffer[i + 1] == value ? null
                            : new ModificationResult(new TrieNode(0, 0, replaced(this.buffer, i + 1, value)), 0);
                }
            }
            // A new colliding key is appended at the end of the list.
            return new ModificationResult(new TrieNode(0, 0, inserted(this.buffer, this.buffer.length, key, value)), 1);
        }
        int bit = bit(hash, shift);
        if ((this.dataMap & bit) != 0) {
            int index = entryIndex(bit);
            Object otherKey = this.buffer[index];
            if (same(otherKey, key)) {
                return this.buffer[index + 1] == value ? null
                        : new ModificationResult(new TrieNode(this.dataMap, this.nodeMap, replaced(this.buffer, index + 1, value)), 0);
            }
            // The displaced key's hash is rebuilt from hashCode, with 0 for a null key.
            int otherHash = otherKey == null ? 0 : otherKey.hashCode();
            TrieNode child = makeNode(otherHash, otherKey, this.buffer[index + 1], hash, key, value, shift + 5);
            // The entry's two slots go, its bit moves from dataMap to nodeMap, and the child goes
            // at the node index counted with the new maps, one entry fewer. Example: entries at
            // bits 1 and 4 and no children; colliding at bit 4 leaves one entry in slots 0 and 1,
            // and the child lands in slot 2.
            Object[] buffer = removed(this.buffer, index, 2);
            int dataMap = this.dataMap ^ bit;
            int nodeMap = this.nodeMap | bit;
            buffer = inserted(buffer, 2 * Integer.bitCount(dataMap) + Integer.bitCount(nodeMap & (bit - 1)), child);
            return new ModificationResult(new TrieNode(dataMap, nodeMap, buffer), 1);
        }
        if ((this.nodeMap & bit) != 0) {
            int index = nodeIndex(bit);
            ModificationResult result = ((TrieNode) this.buffer[index]).put(hash, shift + 5, key, value);
            // A null result means nothing changed below, so the parent is not copied either.
            if (result == null) {
                return null;
            }
            return new ModificationResult(new TrieNode(this.dataMap, this.nodeMap, replaced(this.buffer, index, result.node)), result.sizeDelta);
        }
        // The new pair goes at its entry index, pushing later entries and all children two slots
        // right.
        return new ModificationResult(new TrieNode(this.dataMap | bit, this.nodeMap, inserted(this.buffer, entryIndex(bit), key, value)), 1);
    }

    /** Returns the node without key, or this node when key is absent. */
    public TrieNode remove(int hash, int shift, Object key) {
        if (shift > MAX_SHIFT) {
            for (int i = 0; i < this.buffer.length; i += 2) {
                if (same(this.buffer[i], key)) {
                    return new TrieNode(0, 0, removed(this.buffer, i, 2));
                }
            }
            return this;
        }
        int bit = bit(hash, shift);
        if ((this.dataMap & bit) != 0) {
            int index = entryIndex(bit);
            // The data bit is cleared and the pair's two slots removed; a different key in that
            // slot leaves the node as is.
            return same(this.buffer[index], key) ? new TrieNode(this.dataMap ^ bit, this.nodeMap, removed(this.buffer, index, 2)) : this;
        }
        if ((this.nodeMap & bit) != 0) {
            int index = nodeIndex(bit);
            TrieNode child = (TrieNode) this.buffer[index];
            TrieNode newChild = child.remove(hash, shift + 5, key);
            return newChild == child ? this : new TrieNode(this.dataMap, this.nodeMap, replaced(this.buffer, index, newChild));
        }
        return this;
    }

    /** Adds the entries of this node and its children to entries. */
    public void collectEntries(Collection<Map.Entry> entries) {
        // The first 2 * entryCount slots hold pairs and the rest child nodes; in a collision node
        // entryCount covers the whole buffer, so no slot is read as a child.
        int entryEnd = 2 * entryCount();
        for (int i = 0; i < entryEnd; i += 2) {
            entries.add(new AbstractMap.SimpleImmutableEntry(this.buffer[i], this.buffer[i + 1]));
        }
        for (int i = entryEnd; i < this.buffer.length; i++) {
            ((TrieNode) this.buffer[i]).collectEntries(entries);
        }
    }
}
