/*
 * Supplier interface whose get returns a value on each call, with no stated caching.
 */
package unnamed;

/**
 * Gives a value on each call.
 */
public interface ValueProvider {
    Object get();
}
