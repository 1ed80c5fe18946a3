/*
 * Ties a request to the dispatcher reporting its progress; running starts true and anyone may
 * clear it.
 */
package unnamed;

/** A running transfer of a request, whose progress goes through the dispatcher. */
public final class TransferTask {
    public final TransferRequest request;
    public final TransferDispatcher dispatcher;
    public boolean running = true;

    public TransferTask(TransferRequest request, TransferDispatcher dispatcher) {
        this.request = request;
        this.dispatcher = dispatcher;
    }

    public boolean isRunning() {
        return running;
    }
}
