/*
 * Wraps each runnable in a DeferredTask before giving it to a new thread, so that wrapper is what
 * runs.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

/** Makes threads that run their task at background priority (DeferredTask kind 20). */
public final class BackgroundThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(new DeferredTask(this, runnable));
    }
}
