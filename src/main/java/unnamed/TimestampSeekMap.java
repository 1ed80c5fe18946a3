/*
 * Seek map that finds byte positions by interpolation. A requested time is first adjusted by the
 * TimestampAdjuster, then passed with 0, the data start and end offsets and the first and last
 * timestamps to SeekPositions.interpolate. It always reports itself seekable with the duration
 * given at construction.
 */
package unnamed;

public final class TimestampSeekMap implements SeekMap {

    public final TimestampAdjuster timestampAdjuster;
    public final long durationUs;
    public final long dataStart;
    public final long dataEnd;
    public final long firstTimestamp;
    public final long lastTimestamp;

    public TimestampSeekMap(
            TimestampAdjuster timestampAdjuster,
            long durationUs,
            long dataStart,
            long dataEnd,
            long firstTimestamp,
            long lastTimestamp) {
        this.timestampAdjuster = timestampAdjuster;
        this.durationUs = durationUs;
        this.dataStart = dataStart;
        this.dataEnd = dataEnd;
        this.firstTimestamp = firstTimestamp;
        this.lastTimestamp = lastTimestamp;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        long adjustedTimeUs = timestampAdjuster.adjust(timeUs);
        long bytePosition =
                SeekPositions.interpolate(adjustedTimeUs, 0L, dataStart, dataEnd, firstTimestamp, lastTimestamp);
        // The point keeps the caller's unadjusted time, and the same point is returned as both
        // candidates, so no second choice is offered.
        SeekPoint point = new SeekPoint(timeUs, bytePosition);
        return new SeekPoints(point, point);
    }
}
