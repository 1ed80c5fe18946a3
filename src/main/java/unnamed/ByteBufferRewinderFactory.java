/*
 * Wraps ByteBuffer data in a ByteBufferRewinderImpl; build casts its argument, so any input other
 * than a ByteBuffer throws ClassCastException.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ByteBufferRewinderFactory implements RewinderFactory {
    @Override
    public final Rewinder build(Object data) {
        ByteBuffer byteBuffer = (ByteBuffer) data;
        return new ByteBufferRewinderImpl(byteBuffer);
    }

    @Override
    public final Class getDataClass() {
        return ByteBuffer.class;
    }
}
