/*
 * Keeps a reference to an AppIdentifier and declares no methods of its own.
 */
package unnamed;

/**
 * Gives the key of the host app, taken from its identifier.
 */
public final class AppKeyProvider {
    public final AppIdentifier appIdentifier;

    public AppKeyProvider(AppIdentifier appIdentifier) {
        this.appIdentifier = appIdentifier;
    }
}
