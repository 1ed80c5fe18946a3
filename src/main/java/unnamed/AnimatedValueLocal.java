/*
 * The private constructor leaves INSTANCE as the only object, so lookups by this key can rely on
 * identity.
 */
package unnamed;

/** The key under which content finds its AnimatedValue in Composer.locals. */
public final class AnimatedValueLocal extends EntryKey {
    public static final AnimatedValueLocal INSTANCE = new AnimatedValueLocal();

    private AnimatedValueLocal() {
    }
}
