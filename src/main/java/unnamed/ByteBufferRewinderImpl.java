/*
 * Each call resets the position to 0 and returns the same buffer, leaving its limit unchanged.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferRewinderImpl implements Rewinder {
    public final ByteBuffer buffer;

    public ByteBufferRewinderImpl(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final Object rewindAndGet() {
        this.buffer.position(0);
        return this.buffer;
    }
}
