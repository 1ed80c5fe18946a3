/*
 * Load operation that reads a remote-config manager for its key from the held config storage, and
 * falls back to a fresh manager when nothing is stored.
 */
package unnamed;

public final class ConfigLoadOperation extends LoadOperation {
    public final StorageHolder storage;

    public ConfigLoadOperation(StorageHolder storageHolder, LoadRequest loadRequest) {
        super(storageHolder, loadRequest);
        this.storage = storageHolder;
    }

    @Override
    public final RemoteConfigManager load() {
        com.vk.push.core.remote.config.omicron.storage.ConfigStorage configStorage =
                (com.vk.push.core.remote.config.omicron.storage.ConfigStorage) this.storage.value;
        ConfigRequest resourceKey = (ConfigRequest) this.key;
        RemoteConfigManager result = configStorage.get(resourceKey);
        // On a miss, the key is dropped from the request's store and a new manager is returned
        // without calling finish.
        if (result == null) {
            RemoteConfigManager fallback = new RemoteConfigManager(new StorageHolder(10));
            ((LoadRequest) this.request).store.remove(resourceKey);
            return fallback;
        } else {
            // Only a hit marks the operation finished before the stored manager is returned.
            finish();
            return result;
        }
    }
}
