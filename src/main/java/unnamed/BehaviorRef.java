/*
 * Holds the behavior as a plain Object reference, set once.
 */
package unnamed;

/** Refers to a sheet behavior. */
public final class BehaviorRef {
    public final Object behavior;

    public BehaviorRef(Object behavior) {
        this.behavior = behavior;
    }
}
