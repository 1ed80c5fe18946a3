/*
 * Declares a source that hands out an object when asked.
 */
package unnamed;

public interface InstanceProvider {
    Object get();
}
