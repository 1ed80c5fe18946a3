/*
 * Hands out byte arrays rounded up to the first listed bucket size that fits, and reuses arrays
 * that release has put back on a stack kept per length. Both methods lock the pool, so threads may
 * share it.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/** Hands out byte arrays in fixed bucket sizes and keeps released ones for reuse. */
public class BufferPool implements ResourceReleaser {
    public final int[] bucketSizes;
    public final Map<Integer, ArrayDeque<byte[]>> freeBuffers = new HashMap<>();

    public BufferPool(int... bucketSizes) {
        this.bucketSizes = bucketSizes;
    }

    /** A buffer of the smallest bucket that holds size bytes, or of size itself past them all. */
    public synchronized byte[] get(int size) {
        // Buckets are checked in the order given, so they must be ascending to get the smallest
        // fit; with buckets 4096 and 16384, a request of 5000 gets 16384 and one of 20000 gets
        // exactly 20000.
        int length = size;
        for (int bucketSize : bucketSizes) {
            if (bucketSize >= size) {
                length = bucketSize;
                break;
            }
        }
        ArrayDeque<byte[]> free = freeBuffers.get(length);
        byte[] buffer = free == null ? null : free.poll();
        return buffer != null ? buffer : new byte[length];
    }

    @Override
    public synchronized void release(Object resource) {
        byte[] buffer = (byte[]) resource;
        // Keyed by the array's own length, so a returned array of any length is kept and later
        // handed to a request that rounds to that length.
        freeBuffers.computeIfAbsent(buffer.length, length -> new ArrayDeque<>()).push(buffer);
    }
}
