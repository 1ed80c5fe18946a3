/*
 * Runs the progress callback of a task's request when asked.
 */
package unnamed;

public final class TransferDispatcher {
    public void notifyProgress(TransferTask task) {
        task.request.progressCallback.run();
    }
}
