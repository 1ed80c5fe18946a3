/*
 * Runs one queued command against its target, choosing the target's type by kind.
 */
package unnamed;

/** A command of a texture input, chosen by kind: 1 the program can take a frame, 2 flush. */
public final class QueueTask implements Runnable {
    public final Object target;
    public final int kind;

    public QueueTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kind 1 treats target as a PlaybackController, and any other kind treats it as a
        // PlayerDelegate. A target of the other type fails with ClassCastException.
        switch (kind) {
            case 1:
                ((PlaybackController) target).worker.onReady();
                return;
            default:
                ((PlayerDelegate) target).flush();
                return;
        }
    }
}
