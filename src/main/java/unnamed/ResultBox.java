/*
 * Holds the outcome as an untyped Object, so a failure and a success share one field.
 */
package unnamed;

/** The boxed outcome of a call that gives a result: a value, or a failure made by ResultKt.createFailure. */
public final class ResultBox {
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }
}
