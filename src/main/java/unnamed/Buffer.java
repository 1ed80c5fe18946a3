/*
 * Keeps bytes in a growable array where only the first size bytes are live. write appends at index
 * size, readByteArray takes bytes from the front and shifts the rest down, and writeBuffer chains
 * the two to move bytes from one buffer to another.
 */
package unnamed;

import java.util.Arrays;

/** Bytes in memory, read from the front and written at the end. */
public final class Buffer {
    public long size;
    private byte[] data = new byte[0];

    public Buffer write(byte[] source) {
        int oldSize = (int) this.size;
        if (oldSize + source.length > this.data.length) {
            // Grows to the larger of the needed length and double the old capacity, so repeated
            // small writes copy rarely; e.g. 10 live bytes in a 16-byte array plus 8 more grows it
            // to 32.
            this.data = Arrays.copyOf(this.data, Math.max(oldSize + source.length, this.data.length * 2));
        }
        System.arraycopy(source, 0, this.data, oldSize, source.length);
        this.size += source.length;
        return this;
    }

    /** Moves the first byteCount bytes of source to the end of this buffer. */
    public void writeBuffer(Buffer source, long byteCount) {
        write(source.readByteArray(byteCount));
    }

    /** Removes and returns the first byteCount bytes. */
    public byte[] readByteArray(long byteCount) {
        if (byteCount > this.size) {
            throw new IndexOutOfBoundsException("size=" + this.size + " byteCount=" + byteCount);
        }
        int count = (int) byteCount;
        byte[] result = Arrays.copyOf(this.data, count);
        // Moves the remaining bytes to index 0, so every read also copies what is left.
        System.arraycopy(this.data, count, this.data, 0, (int) this.size - count);
        this.size -= count;
        return result;
    }
}
