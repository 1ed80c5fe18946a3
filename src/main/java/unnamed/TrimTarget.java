/*
 * Fixes the expected duration and size of a trim output; nothing checks their values.
 */
package unnamed;

/** What a trim is expected to produce: its duration in milliseconds and its size in bytes. */
public final class TrimTarget {
    public final long expectedDuration;
    public final long expectedSize;

    public TrimTarget(long expectedDuration, long expectedSize) {
        this.expectedDuration = expectedDuration;
        this.expectedSize = expectedSize;
    }
}
