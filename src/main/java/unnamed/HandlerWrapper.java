/*
 * Wraps an Android Handler bound to the given looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Posts tasks to the thread of a looper. */
public final class HandlerWrapper {
    public final Handler looperHandler;

    public HandlerWrapper(Looper looper) {
        this.looperHandler = new Handler(looper);
    }

    public boolean post(Runnable task) {
        // Queues the task on the looper's thread; false means it wasn't queued, usually because
        // the looper is quitting.
        return looperHandler.post(task);
    }
}
