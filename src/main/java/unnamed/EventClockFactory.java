/*
 * Each get reads the clock anew and returns a boxed Long, so two calls can differ.
 */
package unnamed;

/**
 * The wall clock of the transport runtime: gives the current time in milliseconds.
 */
public final class EventClockFactory implements ValueProvider {
    @Override
    public final Object get() {
        return System.currentTimeMillis();
    }
}
