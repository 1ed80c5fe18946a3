/*
 * Streams a PooledByteBuffer from position 0, advancing the position by what each read copies. It
 * does not override close, so it never closes the buffer.
 */
package unnamed;

import java.io.InputStream;

/**
 * Reads a PooledByteBuffer from its start.
 */
public final class PooledInputStream extends InputStream {
    public final PooledByteBuffer buffer;
    public int position;

    public PooledInputStream(PooledByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int available() {
        return this.buffer.size() - this.position;
    }

    @Override
    public int read() {
        byte[] one = new byte[1];
        // The 0xff mask makes byte values 128 to 255 come back positive, which keeps -1 free to
        // mean end of stream.
        return read(one, 0, 1) == -1 ? -1 : one[0] & 0xff;
    }

    @Override
    public int read(byte[] target, int offset, int length) {
        if (available() <= 0) {
            // At the end, a zero-length read returns 0, as InputStream requires, and any other
            // read returns -1.
            return length == 0 ? 0 : -1;
        }
        int copied = this.buffer.read(this.position, target, offset, length);
        this.position += copied;
        return copied;
    }
}
