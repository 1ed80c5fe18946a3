/*
 * Immutable pair of a log source's name and its dropped-event count, both set once in the
 * constructor.
 */
package unnamed;

/** The metrics of one log source: its name and how many of its events were dropped. */
public final class LogSourceMetrics {
    public final String logSource;
    public final long eventsDropped;

    public LogSourceMetrics(String logSource, long eventsDropped) {
        this.logSource = logSource;
        this.eventsDropped = eventsDropped;
    }
}
