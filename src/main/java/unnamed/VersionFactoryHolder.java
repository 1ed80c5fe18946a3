/*
 * Creates one VersionFactory when the class initializes and shares it through INSTANCE.
 */
package unnamed;

/**
 * Holds the shared VersionFactory.
 */
public final class VersionFactoryHolder {
    public static final VersionFactory INSTANCE = new VersionFactory();
}
