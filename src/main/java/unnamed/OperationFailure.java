/*
 * Records the throwable of a failed operation as an OperationResult.
 */
package unnamed;

/** A work operation that threw. */
public final class OperationFailure extends OperationResult {
    public final Throwable throwable;

    public OperationFailure(Throwable throwable) {
        this.throwable = throwable;
    }
}
