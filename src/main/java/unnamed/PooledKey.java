/*
 * Wraps a value as a map key whose equality and hash come only from that value. offer puts the key
 * back into the queue it came from.
 */
package unnamed;

import java.util.Queue;

/** A pooled key of a grouped LRU map: equal by value, and given back to its pool by offer(). */
public final class PooledKey {
    public final Queue<PooledKey> pool;
    public final Object value;

    public PooledKey(Queue<PooledKey> pool, Object value) {
        this.pool = pool;
        this.value = value;
    }

    public void offer() {
        pool.offer(this);
    }

    @Override
    public boolean equals(Object other) {
        // The value must be non-null, or equals and hashCode throw.
        return other instanceof PooledKey && value.equals(((PooledKey) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
