/*
 * Holds the Runnable to be run as a transfer's progress callback.
 */
package unnamed;

/** A transfer request; its progress callback may be null. */
public final class TransferRequest {
    public final Runnable progressCallback;

    public TransferRequest(Runnable progressCallback) {
        this.progressCallback = progressCallback;
    }
}
