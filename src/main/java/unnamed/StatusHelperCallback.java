/*
 * Plain outcome holder; each setter writes its own field and leaves the other as it was, so both
 * may end up set.
 */
package unnamed;

/**
 * Receives the outcome of a status: a result, or the failure.
 */
public final class StatusHelperCallback {
    public Object result;
    public Exception failure;

    public void setResult(Object result) {
        this.result = result;
    }

    public void setFailure(Exception failure) {
        this.failure = failure;
    }
}
