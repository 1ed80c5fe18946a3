/*
 * A checked exception, so callers of methods that declare it must handle it.
 */
package unnamed;

/** An EGL call that failed. */
public final class EglException extends Exception {
    public EglException(String message) {
        super(message);
    }
}
