/*
 * A base class for config loads. A subclass implements load, and finish then marks the request's
 * key as stored by adding it to the request's store.
 */
package unnamed;

/**
 * Loads the config for the key of a LoadRequest; finish() records the key in the request's store.
 */
public abstract class LoadOperation {
    public final Object key;
    public final Object request;

    public LoadOperation(StorageHolder storageHolder, LoadRequest loadRequest) {
        this.key = loadRequest.key;
        this.request = loadRequest;
    }

    public abstract RemoteConfigManager load();

    public final void finish() {
        ((LoadRequest) this.request).store.add(this.key);
    }
}
