/*
 * Appends bytes to an array taken from a BufferPool and held through a CloseableReference. When
 * the array is full, it grows by taking a larger array from the pool. toByteArray returns an
 * independent copy, while toBuffer shares the current array through a cloned reference.
 */
package unnamed;

import java.io.OutputStream;
import java.util.Arrays;

/**
 * Writes into a pooled array that grows as needed. The written bytes are handed on as a
 * PooledByteBuffer, which shares the array; the array goes back to the pool once both are closed.
 */
public final class PooledOutputStream extends OutputStream {
    public final BufferPool pool;
    public CloseableReference bufferReference;
    public int count;

    public PooledOutputStream(BufferPool pool, int initialCapacity) {
        this.pool = pool;
        this.bufferReference = CloseableReference.of(pool.get(initialCapacity), pool);
    }

    @Override
    public void write(int value) {
        write(new byte[] {(byte) value}, 0, 1);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) {
        byte[] array = (byte[]) this.bufferReference.get();
        if (this.count + length > array.length) {
            // The new array is the larger of double the current length and the length needed.
            // Example: length 16, count 10, writing 20 needs 30, so a 32-byte array is taken.
            byte[] larger = this.pool.get(Math.max(array.length * 2, this.count + length));
            // Only count bytes are copied. The old reference is closed after the copy, since
            // closing it can hand the array back to the pool.
            System.arraycopy(array, 0, larger, 0, this.count);
            this.bufferReference.close();
            this.bufferReference = CloseableReference.of(larger, this.pool);
            array = larger;
        }
        System.arraycopy(buffer, offset, array, this.count, length);
        this.count += length;
    }

    public byte[] toByteArray() {
        return Arrays.copyOf((byte[]) this.bufferReference.get(), this.count);
    }

    public PooledByteBuffer toBuffer() {
        return new PooledByteBuffer(this.bufferReference.cloneReference(), this.count);
    }

    @Override
    public void close() {
        this.bufferReference.close();
    }
}
