/*
 * Shifts a microsecond time by a fixed offset, e.g. offset 500 turns 1000 into 1500.
 */
package unnamed;

/** Converts a time in microseconds to the stream's timestamp by adding the stream's offset. */
public final class TimestampAdjuster {
    public final long offsetUs;

    public TimestampAdjuster(long offsetUs) {
        this.offsetUs = offsetUs;
    }

    public long adjust(long timeUs) {
        return timeUs + offsetUs;
    }
}
