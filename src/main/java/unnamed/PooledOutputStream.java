package unnamed;

import java.io.OutputStream;
import java.util.Arrays;

/** Collects written bytes in a buffer from a pool, which gets the buffer back on close. */
public class PooledOutputStream extends OutputStream {
    public final BufferPool pool;
    public byte[] buffer;
    public int count;

    public PooledOutputStream(BufferPool pool, int initialCapacity) {
        this.pool = pool;
        this.buffer = pool.get(initialCapacity);
    }

    @Override
    public void write(int b) {
        write(new byte[]{(byte) b}, 0, 1);
    }

    @Override
    public void write(byte[] bytes, int offset, int length) {
        if (count + length > buffer.length) {
            byte[] larger = pool.get(Math.max(buffer.length * 2, count + length));
            System.arraycopy(buffer, 0, larger, 0, count);
            pool.release(buffer);
            buffer = larger;
        }
        System.arraycopy(bytes, offset, buffer, count, length);
        count += length;
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(buffer, count);
    }

    @Override
    public void close() {
        if (buffer != null) {
            pool.release(buffer);
            buffer = null;
        }
    }
}
