/*
 * Checks the remote-config loader and its helpers against one shared storage holder. A loader of
 * kind 0 returns the stored config, or a default of version 0, at once and refreshes storage on
 * its executor. Kind 1 waits for a fresh fetch up to a timeout and then falls back to the stored
 * config or the default. Tests tell configs apart by their version field and drain the executor
 * before reading storage back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.vk.push.core.remote.config.omicron.storage.ConfigStorage;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PushRemoteConfigTest {
    private final ConfigRequest request = new ConfigRequest("main");
    /**
     * This is the holder that every loader and load operation in a test reads and writes; its
     * value is the ConfigStorage used by the helpers.
     */
    private final StorageHolder env = new StorageHolder(0);

    private static RemoteConfigManager config(long version) {
        RemoteConfigManager config = new RemoteConfigManager(new StorageHolder(10));
        // version is set after construction, so a config of any version can be produced without a
        // real fetch.
        config.version = version;
        return config;
    }

    private RemoteConfigManager stored(long version) {
        RemoteConfigManager config = config(version);
        ((ConfigStorage) env.value).put(request, config);
        return config;
    }

    private ExecutorBackedLoader loader(int kind, long timeoutMs, Function1 fetcher) {
        // The fetcher is called with a ConfigSpec and returns the new config, and timeoutMs bounds
        // how long kind 1 waits for it.
        Settings settings = new Settings(request, "production", Collections.emptyList(), new Storage(new Logger("config")), timeoutMs, fetcher);
        return new ExecutorBackedLoader(env, settings, kind);
    }

    private static void drain(ExecutorBackedLoader loader) throws InterruptedException {
        // Shutting down and then awaiting makes sure the background refresh has finished writing
        // storage before the test reads it.
        loader.executor.shutdown();
        assertTrue(loader.executor.awaitTermination(5, TimeUnit.SECONDS));
    }

    @Test
    public void kindZeroGivesStoredConfigAtOnceAndRefreshesInBackground() throws Exception {
        RemoteConfigManager old = stored(1);
        // The fetcher bumps the version by one, so a stored version 1 becomes 2 once the refresh
        // runs.
        ExecutorBackedLoader loader = loader(0, 0, spec -> config(((ConfigSpec) spec).version + 1));
        assertSame(old, loader.getConfig());
        drain(loader);
        assertEquals(2, ((ConfigStorage) env.value).get(request).version);
    }

    @Test
    public void kindZeroGivesDefaultWhenNothingIsStored() throws Exception {
        ExecutorBackedLoader loader = loader(0, 0, spec -> config(5));
        // Nothing is stored, so the caller gets the default config at version 0, while the fetched
        // version 5 lands in storage later.
        assertEquals(0, loader.getConfig().version);
        drain(loader);
        assertEquals(5, ((ConfigStorage) env.value).get(request).version);
    }

    @Test
    public void kindOneWaitsForFreshLoad() throws Exception {
        stored(1);
        // With 5000 ms to spare, the fresh config at version 7 wins over the stored version 1.
        assertEquals(7, loader(1, 5000, spec -> config(7)).getConfig().version);
    }

    @Test
    public void kindOneTimeoutFallsBackToCacheThenDefault() throws Exception {
        CountDownLatch release = new CountDownLatch(1);
        // Blocks until released, so every load through this fetcher outlives the 50 ms timeout.
        Function1 slow = spec -> {
            try {
                release.await();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            return config(9);
        };
        ShadowLog.clear();
        // Nothing is stored yet, so after the timeout the loader falls back to the default at
        // version 0.
        RemoteConfigManager defaulted = loader(1, 50, slow).getConfig();
        assertEquals(0, defaulted.version);
        RemoteConfigManager old = stored(1);
        assertSame(old, loader(1, 50, slow).getConfig());
        // The timeout is reported in the log under the tag of the logger given in the settings.
        assertTrue(ShadowLog.getLogsForTag("config").stream().anyMatch(log -> log.msg.startsWith("onTimeout")));
        // Releases the blocked fetches so their threads can end.
        release.countDown();
    }

    @Test
    public void loadOperationGivesStoredOrDefaultForKey() {
        Set keys = new HashSet();
        LoadRequest load = new LoadRequest(request, keys);
        RemoteConfigManager defaulted = new ConfigLoadOperation(env, load).load();
        assertEquals(0, defaulted.version);
        // A miss leaves the key set alone when the key was never in it.
        assertTrue(keys.isEmpty());
        RemoteConfigManager old = stored(3);
        assertSame(old, new ConfigLoadOperation(env, load).load());
        // A hit records the key in the shared set.
        assertTrue(keys.contains(request));
        keys.add(new ConfigRequest("other"));
        RemoteConfigManager missing = new ConfigLoadOperation(env, new LoadRequest(new ConfigRequest("other"), keys)).load();
        assertNotSame(old, missing);
        // A miss for a key already in the set removes that key. It also returns a fresh default,
        // not the config stored under another key.
        assertEquals(Collections.singleton(request), keys);
    }

    @Test
    public void cachedParamsCompareByValue() {
        Map exp = Collections.singletonMap("exp", "a");
        CachedParams params = new CachedParams(exp, Collections.singletonMap("p", 1));
        CachedParams same = new CachedParams(Collections.singletonMap("exp", "a"), Collections.singletonMap("p", 1));
        // equals and hashCode go by the contents of both maps, not by identity.
        assertEquals(params, same);
        assertEquals(params.hashCode(), same.hashCode());
        assertNotEquals(params, new CachedParams(exp, Collections.singletonMap("p", 2)));
    }
}
