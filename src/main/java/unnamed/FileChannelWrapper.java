/*
 * Exposes a FileOutputStream as a WritableByteChannel. Writes, the open check and repositioning go
 * to the stream's FileChannel, fetched once in the constructor, while close closes the stream
 * itself.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.WritableByteChannel;

public final class FileChannelWrapper implements WritableByteChannel {
    public final FileOutputStream stream;
    public final FileChannel channel;

    public FileChannelWrapper(FileOutputStream stream) {
        this.stream = stream;
        this.channel = stream.getChannel();
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        FileOutputStream stream = this.stream;
        try {
            stream.close();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override // java.nio.channels.Channel
    public final boolean isOpen() {
        return this.channel.isOpen();
    }

    /**
     * The channel shares the stream's file position, so this moves where the next write lands.
     */
    public final void setPosition(long position) throws IOException {
        this.channel.position(position);
    }

    @Override // java.nio.channels.WritableByteChannel
    public final int write(ByteBuffer byteBuffer) throws IOException {
        return this.channel.write(byteBuffer);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
