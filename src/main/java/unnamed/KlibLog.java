/*
 * Holds the logger from which the SDK's parts create their own loggers.
 */
package unnamed;

/** The logging that the SDK's host set up: the logger its parts create their loggers from. */
public final class KlibLog {
    public final Logger logger;

    public KlibLog(Logger logger) {
        this.logger = logger;
    }
}
