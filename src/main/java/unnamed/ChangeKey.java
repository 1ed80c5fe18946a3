/*
 * The private constructor leaves INSTANCE as the only value, so an identity comparison is enough.
 */
package unnamed;

/** The one mode the animated values are laid out in; the composer compares it between passes. */
public final class ChangeKey {
    public static final ChangeKey INSTANCE = new ChangeKey();

    private ChangeKey() {
    }
}
