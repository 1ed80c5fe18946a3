/*
 * An immutable pair of a time in microseconds and a byte offset, stored as given and never
 * checked.
 */
package unnamed;

/** A seek point: a time in microseconds and the byte position of the data at that time. */
public final class SeekPoint {
    public final long timeUs;
    public final long position;

    public SeekPoint(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
