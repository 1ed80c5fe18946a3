/*
 * Runs a Runnable either later on the handler's thread or at once on the caller's thread, chosen
 * on each call.
 */
package unnamed;

import android.os.Handler;

/** Queues a task on its handler, or runs it now. */
public final class TaskScheduler {
    public final Handler handler;

    public TaskScheduler(Handler handler) {
        this.handler = handler;
    }

    public void schedule(Runnable task, boolean queued) {
        if (queued) {
            // post only queues the task, which runs when the handler's looper reaches it, after
            // schedule has returned.
            handler.post(task);
        } else {
            // Runs synchronously, so any exception from the task reaches the caller of schedule.
            task.run();
        }
    }
}
