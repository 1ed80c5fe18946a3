package unnamed;

/** A seek map: maps a time to the byte positions to seek to. */
public interface SeekMap {
    /** Whether seeking is possible. */
    boolean isSeekable();

    /** The duration in microseconds. */
    long getDurationUs();

    /** The seek points around the given time in microseconds. */
    SeekPoints getSeekPoints(long timeUs);
}
