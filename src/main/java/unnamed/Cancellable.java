/*
 * cancel stores the cause before it sets the volatile flag, so a thread that sees cancelled as
 * true also sees the cause.
 */
package unnamed;

/** A running job that can be cancelled, with an optional cause. */
public final class Cancellable {
    public volatile boolean cancelled;
    public Object cause;

    public void cancel(Object cause) {
        this.cause = cause;
        cancelled = true;
    }
}
