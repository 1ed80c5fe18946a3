/*
 * Wraps each task so that when it finishes, even by throwing, it schedules the next one. Only
 * execute starts the chain, and only when no task is active. This keeps at most one task on the
 * executor at a time, in FIFO order.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs its tasks one after another, in the order given, on the executor under it. */
public final class SerialTaskQueue implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public SerialTaskQueue(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable task) {
        this.tasks.add(() -> {
            try {
                task.run();
            } finally {
                scheduleNext();
            }
        });
        // While a task is running, the new task waits in the deque until the running task's
        // finally block picks it up.
        if (this.active == null) {
            scheduleNext();
        }
    }

    /**
     * Synchronized together with execute, so a finishing task and a newly arriving one cannot both
     * dispatch.
     */
    private synchronized void scheduleNext() {
        this.active = this.tasks.poll();
        if (this.active != null) {
            this.executor.execute(this.active);
        }
    }
}
