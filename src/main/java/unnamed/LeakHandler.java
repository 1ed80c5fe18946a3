/*
 * Declares where reports go about references that were finalized while still open.
 */
package unnamed;

/** Told of a reference that was finalized without being closed. */
public interface LeakHandler {
    void reportLeak(SharedReference reference, Throwable stackTrace);
}
