/*
 * Immutable wrapper of one value, which may be null.
 */
package unnamed;

/** A result that succeeded, with its value. */
public final class SuccessResult {
    public final Object value;

    public SuccessResult(Object value) {
        this.value = value;
    }
}
