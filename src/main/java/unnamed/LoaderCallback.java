/*
 * Gives one load two exits: the loaded object, or the throwable that stopped it.
 */
package unnamed;

/**
 * Told when the emoji metadata is loaded or its load failed.
 */
public interface LoaderCallback {
    void onLoaded(Object metadata);

    void onFailed(Throwable throwable);
}
