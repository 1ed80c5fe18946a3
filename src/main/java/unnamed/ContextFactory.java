/*
 * Bundles an instance factory, the event and uptime clock factories and a kind number as public
 * final fields. As a ValueProvider, get hands out this same holder, so a caller asking for the
 * value reads the four inputs from it.
 */
package unnamed;

/**
 * Part of the transport runtime that gives the event creation context. Nothing reads the
 * built parts yet, so the part gives itself, wired from its inputs.
 */
public final class ContextFactory implements ValueProvider {
    public final InstanceFactory contextFactory;
    public final EventClockFactory eventClock;
    public final UptimeClockFactory uptimeClock;
    public final int kind;

    public ContextFactory(InstanceFactory contextFactory, EventClockFactory eventClock, UptimeClockFactory uptimeClock, int kind) {
        this.contextFactory = contextFactory;
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return this;
    }
}
