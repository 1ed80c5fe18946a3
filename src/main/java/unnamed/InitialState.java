/*
 * Provides one shared marker object for the starting state.
 */
package unnamed;

/** The initial state, one instance. */
public final class InitialState {
    public static final InitialState INSTANCE = new InitialState();

    /**
     * The constructor is private, so INSTANCE is the only instance.
     */
    private InitialState() {
    }
}
