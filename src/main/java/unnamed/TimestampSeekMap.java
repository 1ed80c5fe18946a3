package unnamed;

public final class TimestampSeekMap implements dz3 {

    public final gr timestampAdjuster;
    public final long durationUs;
    public final long dataStart;
    public final long dataEnd;
    public final long firstTimestamp;
    public final long lastTimestamp;

    public TimestampSeekMap(
            gr timestampAdjuster,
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
    public boolean c() {
        return true;
    }

    @Override
    public long h() {
        return durationUs;
    }

    @Override
    public cz3 f(long timeUs) {
        long adjustedTimeUs = timestampAdjuster.b(timeUs);
        long bytePosition =
                fr.a(adjustedTimeUs, 0L, dataStart, dataEnd, firstTimestamp, lastTimestamp);
        fz3 point = new fz3(timeUs, bytePosition);
        return new cz3(point, point);
    }
}
