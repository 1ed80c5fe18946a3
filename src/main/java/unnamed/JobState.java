/*
 * Lists the states background work moves through.
 */
package unnamed;

/** The states of a piece of background work. */
public enum JobState {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED
}
