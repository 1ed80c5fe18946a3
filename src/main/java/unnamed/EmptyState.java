/*
 * With a private constructor, INSTANCE is the one instance, so compare with ==.
 */
package unnamed;

/** The empty state, one instance. */
public final class EmptyState {
    public static final EmptyState INSTANCE = new EmptyState();

    private EmptyState() {
    }
}
