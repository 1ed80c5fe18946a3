/*
 * FutureTask around a callable: run calls it once, and get returns its value or throws
 * ExecutionException wrapping its failure.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/** A future whose failure is rethrown once it is done (DeferredTask kind 17). */
public final class LoggingFuture extends FutureTask<Object> {
    public LoggingFuture(Callable<Object> callable) {
        super(callable);
    }
}
