/*
 * Immutable pair of a segment's start and end times in milliseconds, both set once in the
 * constructor.
 */
package unnamed;

/** A slow-motion segment of a video, from start to end time in milliseconds. */
public final class MotionSegment {
    public final long startTimeMs;
    public final long endTimeMs;

    public MotionSegment(long startTimeMs, long endTimeMs) {
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
    }
}
