/*
 * A provider that returns the same object on every get, and returns null if it was built with
 * null.
 */
package unnamed;

/**
 * Gives the instance it was made with.
 */
public final class InstanceFactory implements ValueProvider {
    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }

    @Override
    public final Object get() {
        return this.instance;
    }
}
