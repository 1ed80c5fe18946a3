/*
 * Produces a RemoteConfigManager in one of two ways, chosen by kind. Kind 0 returns the config
 * stored in the cache's ConfigStorage at once, or a new default one, and queues a LoaderRunnable
 * with a ConfigSpec on the executor. Any other kind submits a Lookup and blocks for up to
 * settings.timeoutMs. If that fails or returns null, it falls back to the stored config, then to a
 * new default. The storage's onLoaded, onTimeout and onDefaulted, and this loader's onRestored,
 * report which source was used.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ExecutorBackedLoader extends BaseLoader {
    /**
     * 0 selects return-now-and-refresh-in-background; any other value selects the blocking lookup
     * with a timeout.
     */
    public final int kind;
    public final StorageHolder cache;
    public final ExecutorService executor;

    public ExecutorBackedLoader(StorageHolder env, Settings config, int kind) {
        super(env, config);
        this.kind = kind;
        // Both branches set the same fields; every loader owns its own single-thread executor, so
        // the tasks it queues run one at a time in submission order.
        switch (kind) {
            case 1:
                this.cache = env;
                this.executor = Executors.newSingleThreadExecutor();
                break;
            default:
                this.cache = env;
                this.executor = Executors.newSingleThreadExecutor();
                break;
        }
    }

    @Override
    public final RemoteConfigManager getConfig() {
        RemoteConfigManager result = null;
        switch (this.kind) {
            case 0: {
                Settings settings = (Settings) this.config;
                com.vk.push.core.remote.config.omicron.storage.ConfigStorage storage = (com.vk.push.core.remote.config.omicron.storage.ConfigStorage) this.cache.value;
                ConfigRequest request = (ConfigRequest) this.request;
                RemoteConfigManager stored = storage.get(request);
                ConfigSpec spec;
                // Nothing is stored: a new manager backed by StorageHolder(10) is returned, and
                // the spec is built from settings alone.
                if (stored == null) {
                    stored = new RemoteConfigManager(new StorageHolder(10));
                    ConfigBuilder builder = new ConfigBuilder();
                    builder.environment = settings.environment;
                    builder.extensions.addAll(settings.extensions);
                    // Without an environment no spec can be built; Checks.fail throws and
                    // nothing is scheduled.
                    if (builder.environment == null) {
                        Checks.fail("environment is required");
                        return result;
                    }
                    spec = new ConfigSpec(builder);
                    settings.storage.onDefaulted(request);
                } else {
                    // The stored config's version and payload, plus a read-only view of its
                    // overrides, go into the spec, followed by the environment and extensions from
                    // settings.
                    ConfigBuilder builder = new ConfigBuilder();
                    builder.version = stored.version;
                    builder.payload = stored.payload;
                    Map overrides = stored.overrides;
                    builder.overrides = overrides == null ? null : Collections.unmodifiableMap(overrides);
                    builder.environment = settings.environment;
                    builder.extensions.addAll(settings.extensions);
                    if (builder.environment == null) {
                        Checks.fail("environment is required");
                        return result;
                    }
                    spec = new ConfigSpec(builder);
                    onRestored();
                }
                // Queued without waiting; the caller gets the stored or default manager, not what
                // the runnable later produces.
                this.executor.execute(new LoaderRunnable(6, this, spec));
                result = stored;
                return result;
            }
            default: {
                ConfigRequest request = (ConfigRequest) this.request;
                // Blocks the calling thread; the executor is single-threaded, so this lookup also
                // waits behind any task queued earlier.
                Future future = this.executor.submit(new Lookup(this, 1));
                Settings settings = (Settings) this.config;
                Storage storage = settings.storage;
                try {
                    // A timeout reports onTimeout. Failed or interrupted loads report nothing. In
                    // every one of these cases the cache is used.
                    result = (RemoteConfigManager) future.get(settings.timeoutMs, TimeUnit.MILLISECONDS);
                    // A lookup that finishes in time but returns null still reports onLoaded, then
                    // falls through to the cache path below.
                    storage.onLoaded(request);
                } catch (ExecutionException | InterruptedException e) {
                } catch (TimeoutException e) {
                    storage.onTimeout(request);
                }
                if (result == null) {
                    // Fallback order is stored config (reported by onRestored), then a new default
                    // manager (reported by onDefaulted).
                    result = ((com.vk.push.core.remote.config.omicron.storage.ConfigStorage) this.cache.value).get(request);
                    if (result == null) {
                        result = new RemoteConfigManager(new StorageHolder(10));
                        settings.storage.onDefaulted(request);
                    } else {
                        onRestored();
                    }
                }
                return result;
            }
        }
    }
}
