/*
 * Holds one listener reference of any type, set once at construction.
 */
package unnamed;

/** The options of an API session: the listener it reports to. */
public final class ApiOptions {
    public final Object listener;

    public ApiOptions(Object listener) {
        this.listener = listener;
    }
}
