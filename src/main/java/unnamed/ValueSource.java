/*
 * Supplier interface whose get returns a value.
 */
package unnamed;

public interface ValueSource {
    Object get();
}
