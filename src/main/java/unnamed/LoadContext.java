/*
 * Owns the one LoaderRegistry shared by the loads that use this context.
 */
package unnamed;

/**
 * Holds the registry that loads use.
 */
public final class LoadContext {
    public final LoaderRegistry registry = new LoaderRegistry();

    public LoaderRegistry getRegistry() {
        return this.registry;
    }
}
