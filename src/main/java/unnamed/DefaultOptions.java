/*
 * One shared DEFAULT instance with no fields, used by reference.
 */
package unnamed;

/**
 * The options a client's settings carry when none are given.
 */
public final class DefaultOptions {
    public static final DefaultOptions DEFAULT = new DefaultOptions();
}
