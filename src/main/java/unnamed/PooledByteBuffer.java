/*
 * Exposes a fixed number of bytes from a shared array reference; read copies bytes out of it, and
 * close releases that reference.
 */
package unnamed;

import java.io.Closeable;

/**
 * Bytes held in a pooled array; closing it gives up its share of the array.
 */
public final class PooledByteBuffer implements Closeable {
    public final CloseableReference bufferReference;
    /**
     * The array can be longer than size, and only its first size bytes belong to this buffer.
     */
    public final int size;

    public PooledByteBuffer(CloseableReference bufferReference, int size) {
        this.bufferReference = bufferReference;
        this.size = size;
    }

    public int size() {
        return this.size;
    }

    /** Copies up to length bytes from the offset; returns the number copied. */
    public int read(int offset, byte[] target, int targetOffset, int length) {
        // Example: with size 10, offset 6 and length 8, four bytes are copied; the offset must not
        // exceed the size.
        int copied = Math.min(length, this.size - offset);
        System.arraycopy((byte[]) this.bufferReference.get(), offset, target, targetOffset, copied);
        return copied;
    }

    @Override
    public void close() {
        this.bufferReference.close();
    }
}
