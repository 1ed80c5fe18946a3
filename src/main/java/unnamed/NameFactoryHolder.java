/*
 * One NameFactory, created when the class loads and shared by every user.
 */
package unnamed;

/**
 * Holds the shared NameFactory.
 */
public final class NameFactoryHolder {
    public static final NameFactory INSTANCE = new NameFactory();
}
