/*
 * Declares a one-argument factory that turns a value into an object.
 */
package unnamed;

/** Makes an object from a value. */
public interface ItemFactory {
    Object create(Object value);
}
