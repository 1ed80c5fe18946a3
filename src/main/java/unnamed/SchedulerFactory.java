/*
 * Keeps a context factory, a store provider, a scheduler config and an uptime clock, and provides
 * itself as its value.
 */
package unnamed;

/**
 * Part of the transport runtime that gives the work scheduler. Nothing reads the
 * built parts yet, so the part gives itself, wired from its inputs.
 */
public final class SchedulerFactory implements ValueProvider {
    public final InstanceFactory contextFactory;
    public final ValueProvider storeProvider;
    public final IndexedFactory schedulerConfig;
    public final UptimeClockFactory uptimeClock;

    public SchedulerFactory(InstanceFactory contextFactory, ValueProvider storeProvider, IndexedFactory schedulerConfig, UptimeClockFactory uptimeClock) {
        this.contextFactory = contextFactory;
        this.storeProvider = storeProvider;
        this.schedulerConfig = schedulerConfig;
        this.uptimeClock = uptimeClock;
    }

    @Override
    public final Object get() {
        // get builds nothing and does not read the four inputs, so every call returns this same
        // instance.
        return this;
    }
}
