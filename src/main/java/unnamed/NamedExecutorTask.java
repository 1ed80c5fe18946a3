/*
 * Runs its callable on the given executor and settles a FutureSupport with the outcome. Each call
 * to attach queues one run; the future gets the returned value through complete, or any Throwable,
 * Errors included, through completeExceptionally. The name and kind are stored with it.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** A task with a name that runs on an executor and completes a future with its outcome. */
public final class NamedExecutorTask {
    public final Executor executor;
    public final String name;
    public final Callable<Object> task;
    public final int kind;

    public NamedExecutorTask(Executor executor, String name, Callable<Object> task, int kind) {
        this.executor = executor;
        this.name = name;
        this.task = task;
        this.kind = kind;
    }

    public void attach(FutureSupport future) {
        // If the executor refuses the task, execute throws to the caller of attach and the future
        // is never settled.
        this.executor.execute(() -> {
            try {
                future.complete(this.task.call());
            } catch (Throwable t) {
                future.completeExceptionally(t);
            }
        });
    }
}
