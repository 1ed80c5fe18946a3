/*
 * Keeps the dispatcher it was given in a final field.
 */
package unnamed;

/** Receives events through its dispatcher. */
public final class EventReceiver {
    public final EventDispatcher dispatcher;

    public EventReceiver(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
