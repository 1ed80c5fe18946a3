package unnamed;

import java.util.Queue;

/** A pooled key of a grouped LRU map: equal by value, and given back to its pool by offer(). */
public final class CacheKey2 {
    public final Queue<CacheKey2> pool;
    public final Object value;

    public CacheKey2(Queue<CacheKey2> pool, Object value) {
        this.pool = pool;
        this.value = value;
    }

    public void offer() {
        pool.offer(this);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CacheKey2 && value.equals(((CacheKey2) other).value);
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
