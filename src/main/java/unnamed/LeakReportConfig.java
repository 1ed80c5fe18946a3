/*
 * Provides one shared leak reporting configuration object.
 */
package unnamed;

/** The leak reporting configuration; its instance is checked before a leak is logged. */
public final class LeakReportConfig {
    public static final LeakReportConfig INSTANCE = new LeakReportConfig();
}
