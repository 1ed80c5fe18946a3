package unnamed;

/** Converts a time in microseconds to the stream's timestamp by adding the stream's offset. */
public final class gr {
    public final long offsetUs;

    public gr(long offsetUs) {
        this.offsetUs = offsetUs;
    }

    public long b(long timeUs) {
        return timeUs + offsetUs;
    }
}
