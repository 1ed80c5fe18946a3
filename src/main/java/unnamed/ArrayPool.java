/*
 * Holds a deque presized to initialCapacity; an ArrayDeque still grows past that size.
 */
package unnamed;

import java.util.ArrayDeque;

/** Keeps spare objects for reuse. */
public final class ArrayPool {
    public final ArrayDeque<Object> queue;

    public ArrayPool(int initialCapacity) {
        this.queue = new ArrayDeque<>(initialCapacity);
    }
}
