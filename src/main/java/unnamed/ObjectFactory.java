/*
 * Declares one method that returns a newly created object on each call.
 */
package unnamed;

/** A factory of new objects. */
public interface ObjectFactory {
    Object create();
}
