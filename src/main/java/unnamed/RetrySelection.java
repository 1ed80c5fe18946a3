/*
 * Holds a fallback type and an exclusion duration in milliseconds. Both are fixed, and the type is
 * stored without checking its value.
 */
package unnamed;

/** A chosen fallback: its type (1 location, 2 track) and how long to exclude the failing one. */
public final class RetrySelection {
    public final int type;
    public final long durationMs;

    public RetrySelection(int type, long durationMs) {
        this.type = type;
        this.durationMs = durationMs;
    }
}
