/*
 * Holds the LoaderFactory it is built with as a public final field.
 */
package unnamed;

/**
 * Gives the loaders the SDK dispatches with.
 */
public final class DispatcherProvider {
    public final LoaderFactory loaderFactory;

    public DispatcherProvider(LoaderFactory loaderFactory) {
        this.loaderFactory = loaderFactory;
    }
}
