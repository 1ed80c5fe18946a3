/*
 * When run, the task writes its kind to its TaskHost, so the host's lastKind always reflects the
 * most recent task that ran.
 */
package unnamed;

/** A task of a TaskHost, chosen by kind. */
public final class HostTask implements Runnable {
    public final TaskHost host;
    public final int kind;

    public HostTask(TaskHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Running only stores kind; a later run overwrites it.
        host.lastKind = kind;
    }
}
