/*
 * Runs the action synchronously on the calling thread, so any exception it throws reaches the
 * caller.
 */
package unnamed;

/** Runs an action for the caller. */
public final class ActionRunner {
    public void run(Runnable action) {
        action.run();
    }
}
