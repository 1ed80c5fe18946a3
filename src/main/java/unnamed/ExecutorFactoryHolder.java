/*
 * A shared instance whose get builds a new single-thread executor on every call, so no two callers
 * receive the same executor.
 */
package unnamed;

import java.util.concurrent.Executors;

/**
 * Gives the executor of the transport runtime.
 */
public final class ExecutorFactoryHolder implements ValueProvider {
    public static final ExecutorFactoryHolder INSTANCE = new ExecutorFactoryHolder();

    @Override
    public final Object get() {
        return Executors.newSingleThreadExecutor();
    }
}
