/*
 * initialize takes the LoaderCallback that later gets onLoaded or onFailed.
 */
package unnamed;

/**
 * Loads the emoji metadata and calls back when done.
 */
public interface MetadataLoader {
    void initialize(LoaderCallback callback);
}
