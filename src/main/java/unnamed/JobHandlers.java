/*
 * Registers completion callbacks on coroutine jobs and returns a handle that can remove them.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/** Attaches completion handlers to jobs. */
public final class JobHandlers {
    private JobHandlers() {
    }

    /** Calls handler when job completes (at once if it already has, when invokeImmediately). */
    public static DisposableHandle attach(Object job, boolean invokeImmediately, Function1 handler) {
        // job must be a Job, or the cast throws ClassCastException. The first false means the
        // handler runs on completion only, not when cancelling starts.
        return ((Job) job).invokeOnCompletion(false, invokeImmediately, handler);
    }
}
