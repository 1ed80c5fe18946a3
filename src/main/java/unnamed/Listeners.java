/*
 * Forms a singly linked chain of future listeners, each holding one task.
 */
package unnamed;

/** A listener of a future, linked to the next one. */
public final class Listeners {
    public final Runnable task;
    /**
     * Starts null and is set to link the next listener.
     */
    public Listeners next;

    public Listeners(Runnable task) {
        this.task = task;
    }
}
