/*
 * Immutable holder of a name that is set once and never changed.
 */
package unnamed;

/** A named media transformation or timeline. */
public final class Spec {
    public final String name;

    public Spec(String name) {
        this.name = name;
    }
}
