/*
 * now returns System.nanoTime, which is meaningful only as the difference between two readings.
 */
package unnamed;

/** A clock that never goes back. */
public final class MonotonicClock {
    private MonotonicClock() {
    }

    /** The clock's reading in nanoseconds. */
    public static long now() {
        return System.nanoTime();
    }
}
