/*
 * Splits outgoing stream bytes into HTTP/2 DATA frames and writes them to one output stream, and
 * keeps the map of streams open on the connection. writeData and flush both hold the connection's
 * lock, so the frames of two streams never interleave. I/O failures surface as
 * UncheckedIOException.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

/** The sending side of an HTTP/2 connection: writes DATA frames of its streams to an output. */
public final class Http2Connection {
    /**
     * The largest payload a frame gets; a longer write is split, e.g. 40000 bytes become frames of
     * 16384, 16384 and 7232.
     */
    public static final int MAX_FRAME_SIZE = 16384;
    private static final int TYPE_DATA = 0;
    private static final int FLAG_END_STREAM = 1;
    /**
     * Changed under the connection's own lock, which Http2Stream takes when it adds or removes
     * itself.
     */
    public final Map<Integer, Http2Stream> streams = new HashMap<>();
    private final OutputStream output;

    public Http2Connection(OutputStream output) {
        this.output = output;
    }

    /** Writes byteCount bytes of source as DATA frames, the last with END_STREAM when outFinished. */
    public synchronized void writeData(int streamId, boolean outFinished, Buffer source, long byteCount) {
        try {
            // A do-while, so a byteCount of zero still writes one empty frame, which can carry
            // END_STREAM.
            do {
                int length = (int) Math.min(byteCount, MAX_FRAME_SIZE);
                byteCount -= length;
                // Only the frame that brings byteCount to zero gets END_STREAM.
                int flags = outFinished && byteCount == 0 ? FLAG_END_STREAM : 0;
                // Nine-byte header: 24-bit length, type, flags, then the stream id with its top
                // reserved bit cleared.
                this.output.write(new byte[]{(byte) (length >>> 16), (byte) (length >>> 8), (byte) length, TYPE_DATA, (byte) flags,
                        (byte) (streamId >>> 24 & 0x7f), (byte) (streamId >>> 16), (byte) (streamId >>> 8), (byte) streamId});
                if (length > 0) {
                    this.output.write(source.readByteArray(length));
                }
            } while (byteCount > 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public synchronized void flush() {
        try {
            this.output.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
