/*
 * Each get reads the clock anew and returns a boxed Long that keeps counting during deep sleep.
 */
package unnamed;

import android.os.SystemClock;

/**
 * The uptime clock of the transport runtime: gives the milliseconds since boot.
 */
public final class UptimeClockFactory implements ValueProvider {
    @Override
    public final Object get() {
        return SystemClock.elapsedRealtime();
    }
}
