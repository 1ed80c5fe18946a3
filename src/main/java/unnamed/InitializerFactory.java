/*
 * Keeps the providers a work initializer is built from: the executor, the store, the work
 * scheduler and the guard. get builds nothing and returns this factory itself, so callers reach
 * the wired inputs through its fields.
 */
package unnamed;

/**
 * Part of the transport runtime that gives the work initializer. Nothing reads the
 * built parts yet, so the part gives itself, wired from its inputs.
 */
public final class InitializerFactory implements ValueProvider {
    public final ValueProvider executorProvider;
    public final ValueProvider storeProvider;
    public final SchedulerFactory workScheduler;
    public final ValueProvider guardProvider;

    public InitializerFactory(ValueProvider executorProvider, ValueProvider storeProvider, SchedulerFactory workScheduler, ValueProvider guardProvider) {
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.workScheduler = workScheduler;
        this.guardProvider = guardProvider;
    }

    @Override
    public final Object get() {
        return this;
    }
}
