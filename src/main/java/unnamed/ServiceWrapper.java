/*
 * Holds one Starter as given and never calls it.
 */
package unnamed;

/** Wraps the delegate that does a service's work. */
public final class ServiceWrapper {
    public final Starter delegate;

    public ServiceWrapper(Starter delegate) {
        this.delegate = delegate;
    }
}
