/*
 * Holds the Throwable given at construction; the field never changes.
 */
package unnamed;

/** The outcome of a call that threw: holds the failure in place of a value. */
public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
