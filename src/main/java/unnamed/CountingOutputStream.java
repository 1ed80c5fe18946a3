/*
 * Discards every byte written and only adds the number of bytes to the public count, so it
 * measures how much output a writer produces. mode selects a switch branch, but every branch of
 * each write method does the same work, so mode never changes the result.
 */
package unnamed;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    /**
     * Running byte total, kept as a long so totals above Integer.MAX_VALUE do not wrap.
     */
    public long count;
    public final int mode;

    public CountingOutputStream(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public void write(int value) {
        switch (mode) {
            case 0:
                count += 1L;
                break;
            case 1:
                count += 1L;
                break;
            default:
                count += 1L;
        }
    }

    @Override
    public void write(byte[] buffer) {
        switch (mode) {
            case 0:
                // Adds the whole array length; a null buffer throws NullPointerException.
                count += buffer.length;
                break;
            case 1:
                count += buffer.length;
                break;
            default:
                count += buffer.length;
        }
    }

    @Override
    public void write(byte[] buffer, int off, int len) {
        switch (mode) {
            case 0:
                // These checks follow the OutputStream contract, and a failure throws before count
                // changes. For example, length 10, off 8 and len 3 give end 11, which throws.
                if (off < 0 || off > buffer.length) throw new IndexOutOfBoundsException();
                if (len < 0) throw new IndexOutOfBoundsException();
                int end = off + len;
                if (end > buffer.length) throw new IndexOutOfBoundsException();
                // A negative end can only come from off + len overflowing int, which the previous
                // check would miss.
                if (end < 0) throw new IndexOutOfBoundsException();
                count += len;
                break;
            case 1:
                if (off < 0 || off > buffer.length) throw new IndexOutOfBoundsException();
                if (len < 0) throw new IndexOutOfBoundsException();
                int endx = off + len;
                if (endx > buffer.length) throw new IndexOutOfBoundsException();
                if (endx < 0) throw new IndexOutOfBoundsException();
                count += len;
                break;
            default:
                if (off < 0 || off > buffer.length) throw new IndexOutOfBoundsException();
                if (len < 0) throw new IndexOutOfBoundsException();
                int endy = off + len;
                if (endy > buffer.length) throw new IndexOutOfBoundsException();
                if (endy < 0) throw new IndexOutOfBoundsException();
                count += len;
        }
    }
}
