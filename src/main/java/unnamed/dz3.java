package unnamed;

/** A seek map: maps a time to the byte positions to seek to. */
public interface dz3 {
    /** Whether seeking is possible. */
    boolean c();

    /** The duration in microseconds. */
    long h();

    /** The seek points around the given time in microseconds. */
    cz3 f(long timeUs);
}
