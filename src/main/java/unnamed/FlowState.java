/*
 * Volatile, so a write on one thread is seen by readers on others.
 */
package unnamed;

/**
 * The current value of a store, replaced on each change.
 */
public final class FlowState {
    public volatile Object value;

    public FlowState(Object value) {
        this.value = value;
    }
}
