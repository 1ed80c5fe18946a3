/*
 * Serves reads from a fixed byte array through one cursor, position. read, readFully and skipFully
 * all move it forward, and nothing moves it back.
 */
package unnamed;

import java.io.EOFException;
import java.io.UncheckedIOException;

/** Extractor input over bytes held in memory. */
public final class DataReader implements ExtractorInput {
    public final byte[] data;
    public int position;

    public DataReader(byte[] data) {
        this.data = data;
    }

    @Override
    public int read(byte[] target, int offset, int length) {
        // read returns -1 only once position has reached the end; otherwise it copies up to length
        // bytes. For example, with 10 bytes at position 8, a read of 5 gives 2.
        if (position == data.length) {
            return -1;
        }
        int count = Math.min(length, data.length - position);
        System.arraycopy(data, position, target, offset, count);
        position += count;
        return count;
    }

    /**
     * Reads exactly length bytes. At the end of the input it returns false if allowEndOfInput is
     * set; ending part way through throws.
     */
    public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        // The skip comes first, and then the bytes it passed over are copied from position -
        // length. For example, at position 4 a length of 3 moves to 7 and copies bytes 4 to 6.
        if (!skipFully(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(data, position - length, target, offset, length);
        return true;
    }

    public boolean skipFully(int length, boolean allowEndOfInput) {
        // Only an input already at its end counts as a clean end. Any shortfall part way, with or
        // without the flag, throws an unchecked EOF.
        if (allowEndOfInput && position == data.length) {
            return false;
        }
        if (data.length - position < length) {
            throw new UncheckedIOException(new EOFException());
        }
        position += length;
        return true;
    }
}
