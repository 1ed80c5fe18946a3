/*
 * Holds the nine inputs of the uploader: context factory, backend, store, work scheduler,
 * executor, guard, event and uptime clocks and client health provider. Each is stored as given at
 * construction and never replaced; nothing calls a provider or checks for null, so no input is
 * built or read by this class.
 */
package unnamed;

/**
 * Part of the transport runtime that gives the uploader. Nothing reads the
 * built parts yet, so the part gives itself, wired from its inputs.
 */
public final class UploaderFactory implements ValueProvider {
    public final InstanceFactory contextFactory;
    public final ValueProvider backendProvider;
    public final ValueProvider storeProvider;
    public final SchedulerFactory workScheduler;
    public final ValueProvider executorProvider;
    public final ValueProvider guardProvider;
    public final EventClockFactory eventClock;
    public final UptimeClockFactory uptimeClock;
    public final ValueProvider clientHealthProvider;

    public UploaderFactory(InstanceFactory contextFactory, ValueProvider backendProvider, ValueProvider storeProvider, SchedulerFactory workScheduler, ValueProvider executorProvider, ValueProvider guardProvider, EventClockFactory eventClock, UptimeClockFactory uptimeClock, ValueProvider clientHealthProvider) {
        this.contextFactory = contextFactory;
        this.backendProvider = backendProvider;
        this.storeProvider = storeProvider;
        this.workScheduler = workScheduler;
        this.executorProvider = executorProvider;
        this.guardProvider = guardProvider;
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.clientHealthProvider = clientHealthProvider;
    }

    @Override
    public final Object get() {
        return this;
    }
}
