/*
 * Holds one mutable, unsynchronized count that starts at zero.
 */
package unnamed;

/** Counts the items still pending. */
public final class PendingCounter {
    public int pendingCount;
}
