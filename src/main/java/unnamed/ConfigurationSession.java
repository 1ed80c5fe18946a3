/*
 * Each session creates and holds its own StatusTracker from construction.
 */
package unnamed;

public class ConfigurationSession {
    public final StatusTracker tracker = new StatusTracker();
}
