/*
 * One shared uptime clock instance, created at class initialisation.
 */
package unnamed;

/**
 * Holds the shared UptimeClockFactory.
 */
public final class UptimeClockHolder {
    public static final UptimeClockFactory INSTANCE = new UptimeClockFactory();
}
