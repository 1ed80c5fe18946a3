package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/**
 * Byte arrays kept for reuse, by length.
 */
public class BufferPool implements ResourceReleaser {
    public final Map<Integer, ArrayDeque<byte[]>> free = new HashMap<>();

    /** A free array of the length, or a new one. */
    public synchronized byte[] get(int length) {
        ArrayDeque<byte[]> arrays = this.free.get(length);
        byte[] array = arrays == null ? null : arrays.poll();
        return array != null ? array : new byte[length];
    }

    @Override
    public synchronized void release(Object resource) {
        byte[] array = (byte[]) resource;
        this.free.computeIfAbsent(array.length, length -> new ArrayDeque<>()).push(array);
    }
}
