/*
 * Node of a circular doubly linked list. A new node points to itself both ways, a ring of one
 * until it is spliced in, and its values list stays null until set.
 */
package unnamed;

import java.util.List;

/** One group of a grouped LRU map: its key, its values, and its neighbours in a ring. */
public final class LruNode {
    public final Object key;
    public List<Object> values;
    public LruNode prev = this;
    public LruNode next = this;

    public LruNode(Object key) {
        this.key = key;
    }
}
