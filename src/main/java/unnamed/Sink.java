/*
 * A destination that takes a byte count from a Buffer and also offers flush, close and a Timeout.
 */
package unnamed;

/** Receives bytes from a Buffer. */
public interface Sink {
    void writeBuffer(Buffer source, long byteCount);

    void flush();

    void close();

    Timeout getTimeout();
}
