// Stand-in for the push SDK's remote config storage: holds the configs stored in this process,
// by key. The config server is not rebuilt; nothing here calls a network.
package com.vk.push.core.remote.config.omicron.storage;

import java.util.concurrent.ConcurrentHashMap;

import unnamed.ConfigRequest;
import unnamed.RemoteConfigManager;

public final class ConfigStorage {
    private final ConcurrentHashMap<ConfigRequest, RemoteConfigManager> configs = new ConcurrentHashMap<>();

    public final RemoteConfigManager get(ConfigRequest request) {
        return this.configs.get(request);
    }

    public final void put(ConfigRequest request, RemoteConfigManager config) {
        this.configs.put(request, config);
    }
}
