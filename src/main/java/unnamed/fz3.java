package unnamed;

/** A seek point: a time in microseconds and the byte position of the data at that time. */
public final class fz3 {
    public final long timeUs;
    public final long position;

    public fz3(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
