/*
 * Both defaults route to onComplete, so an implementer tells a result from a Throwable by its
 * type.
 */
package unnamed;

public interface CompletionCallback {
    void onComplete(Object result);

    default void onSuccess(Object result) {
        onComplete(result);
    }

    default void onFailure(Throwable error) {
        onComplete(error);
    }
}
