/*
 * A static helper that estimates a byte offset for a timestamp by straight-line interpolation
 * between two known points.
 */
package unnamed;

/** Byte position estimates for seeking. */
public final class SeekPositions {
    private SeekPositions() {}

    /**
     * Interpolates the byte position of a timestamp between (startTimestamp, startPosition) and
     * (endTimestamp, endPosition), steps back by bytesBefore, and keeps the result in
     * [startPosition, endPosition - 1].
     */
    public static long interpolate(long timestamp, long bytesBefore, long startPosition, long endPosition,
            long startTimestamp, long endTimestamp) {
        // With one byte of range or less, or no positive time span, there is nothing to
        // interpolate. This check also keeps the division below from dividing by zero.
        if (endPosition <= startPosition + 1 || endTimestamp <= startTimestamp) {
            return startPosition;
        }
        double bytesPerTimestamp = (double) (endPosition - startPosition) / (endTimestamp - startTimestamp);
        // Positions 1000 to 2000 over timestamps 0 to 100 give 10 bytes per unit, so timestamp 50
        // with bytesBefore 20 gives 1480. Timestamp 200 would give 2980, which is clamped to 1999.
        long position = startPosition + (long) ((timestamp - startTimestamp) * bytesPerTimestamp) - bytesBefore;
        return Math.max(startPosition, Math.min(position, endPosition - 1));
    }
}
