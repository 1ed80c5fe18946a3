package unnamed;

import android.os.Handler;

/** Runs a task now, or posts it to its handler. */
public final class TaskScheduler {
    public final Handler handler;

    public TaskScheduler(Handler handler) {
        this.handler = handler;
    }

    public void schedule(Runnable task, boolean immediate) {
        if (immediate) {
            task.run();
        } else {
            handler.post(task);
        }
    }
}
