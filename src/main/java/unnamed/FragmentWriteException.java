/*
 * A checked exception carrying only a message, no cause.
 */
package unnamed;

/** Thrown when a FragmentWriter cannot write a fragment. */
public class FragmentWriteException extends Exception {
    public FragmentWriteException(String message) {
        super(message);
    }
}
