package unnamed;

public final class ConfigLoadOperation extends LoadOperation {
    public final StorageHolder storage;

    public ConfigLoadOperation(StorageHolder storageHolder, LoadRequest loadRequest) {
        super(storageHolder, loadRequest);
        this.storage = storageHolder;
    }

    @Override
    public final ConfigResult load() {
        com.vk.push.core.remote.config.omicron.storage.a configStorage =
                (com.vk.push.core.remote.config.omicron.storage.a) this.storage.value;
        ResourceKey resourceKey = (ResourceKey) this.key;
        ConfigResult result = configStorage.a(resourceKey);
        if (result == null) {
            ConfigResult fallback = new ConfigResult(new StorageHolder(10));
            ((LoadRequest) this.request).store.remove(resourceKey);
            return fallback;
        } else {
            finish();
            return result;
        }
    }
}
