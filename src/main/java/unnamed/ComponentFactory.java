/*
 * Implementations take what they need from the container and return the new component.
 */
package unnamed;

/** Makes a component from the components of a container. */
public interface ComponentFactory {
    Object create(ComponentContainer container);
}
