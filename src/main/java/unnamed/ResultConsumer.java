/*
 * Receives either a new result or the throwable from a failure.
 */
package unnamed;

public interface ResultConsumer {
    void onNewResult(Object result);

    void onFailure(Throwable throwable);
}
