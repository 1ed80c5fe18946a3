/*
 * Makes an empty future and hands it to the task's attach before returning it; it completes only
 * when something completes it.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

/** A future completed by the task it was made for. */
public final class FutureSupport extends CompletableFuture<Object> {
    public static FutureSupport fromTask(NamedExecutorTask task) {
        FutureSupport future = new FutureSupport();
        task.attach(future);
        return future;
    }
}
