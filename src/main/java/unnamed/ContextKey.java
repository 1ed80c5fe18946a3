/*
 * One shared key instance, used by its identity rather than by any content.
 */
package unnamed;

/**
 * Key of an element of a context.
 */
public final class ContextKey {
    public static final ContextKey KEY = new ContextKey();
}
