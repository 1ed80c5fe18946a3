package unnamed;

/** A completion handler of a NodeJob: m is called with the failure, or null, when it completes. */
public abstract class r62 {
    public NodeJob job;

    public final NodeJob k() {
        return this.job;
    }

    public abstract void m(Throwable cause);

    /** True for a handler that runs when the job starts cancelling rather than when it completes. */
    public abstract boolean l();
}
