/*
 * An empty listener interface; implementing it requires no methods.
 */
package unnamed;

public interface ConnectionFailureListener {
}
