/*
 * Immutable pairing of a receiver and a payload, both fixed at construction and possibly null.
 */
package unnamed;

/** An event payload bound to its receiver. */
public final class TargetedEvent {
    public final Object receiver;
    public final Object payload;

    public TargetedEvent(Object receiver, Object payload) {
        this.receiver = receiver;
        this.payload = payload;
    }
}
