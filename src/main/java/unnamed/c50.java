package unnamed;

/** The state of a job that completed with a failure. */
public final class c50 {
    public final Throwable a;

    public c50(Throwable a) {
        this.a = a;
    }
}
