/*
 * Declares a byte sink that is also a WritableByteChannel, with writes for raw bytes, numbers and
 * UTF-8 text. Each write returns a BufferedSink, so calls can be chained.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
    BufferedSink write(byte[] source);
    BufferedSink writeByte(int value);
    BufferedSink writeDecimalLong(long value);
    BufferedSink writeInt(int value);
    BufferedSink writeShort(int value);
    BufferedSink writeUtf8(String string);
    @Override
    void flush();
}
