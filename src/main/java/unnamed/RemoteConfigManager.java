/*
 * version starts at 0, and payload and overrides start at null until set; only params is fixed at
 * construction.
 */
package unnamed;

import java.util.Map;

/**
 * One remote config: its parameters, version, payload and overrides. A new one is the default.
 */
public final class RemoteConfigManager {
    public final StorageHolder params;
    public long version;
    public String payload;
    public Map overrides;

    public RemoteConfigManager(StorageHolder params) {
        this.params = params;
    }
}
