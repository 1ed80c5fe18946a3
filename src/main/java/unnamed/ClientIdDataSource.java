/*
 * Holds only a shared Companion object and has no instance state.
 */
package unnamed;

/**
 * Source of the client id.
 */
public final class ClientIdDataSource {
    public static final Object Companion = new Object();
}
