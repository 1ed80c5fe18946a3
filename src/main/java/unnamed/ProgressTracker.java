/*
 * Pairs a transfer task with its progress value and a mutable timestamp; lastUpdateMillis stays 0
 * until a caller sets it.
 */
package unnamed;

/** The progress of one transfer, with the uptime of its last progress notice. */
public final class ProgressTracker {
    public final TransferTask task;
    public final ProgressValue progress;
    public long lastUpdateMillis;

    public ProgressTracker(TransferTask task, ProgressValue progress) {
        this.task = task;
        this.progress = progress;
    }
}
