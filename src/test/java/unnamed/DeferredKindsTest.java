/*
 * Checks several DispatchFunction and DeferredTask kinds, each chosen by the int passed next to
 * its argument, using Robolectric's Android context and preferences. The expiry and bandwidth
 * cases run the same task twice. The second run shows which state changes only when something has
 * gone stale.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.AbstractMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeferredKindsTest {
    @Test
    public void dispatchFunctionKindsWithRules() {
        // For kind 8 the result flips between 99 and 100.
        assertEquals(true, new DispatchFunction(8).invoke(99));
        assertEquals(false, new DispatchFunction(8).invoke(100));
        // Kind 10 joins the map's column with a direction; isAsc false yields DESC.
        assertEquals("name DESC", new DispatchFunction(10).invoke(Map.of("column", "name", "isAsc", false)));
        // Kind 12 prints the entry's key and value around " : ", expanding an array value into its
        // elements, while a plain value uses its own string form.
        assertEquals("k : [a, b]", new DispatchFunction(12).invoke(new AbstractMap.SimpleEntry<>("k", new String[]{"a", "b"})));
        assertEquals("k : 1", new DispatchFunction(12).invoke(new AbstractMap.SimpleEntry<>("k", 1)));
        assertTrue((Boolean) new DispatchFunction(29).invoke(new AbstractComponent() {
        }));
    }

    @Test
    public void expiryCleanupKeepsOnlyKeysUsedTodayAndCountsThem() {
        // Today's date comes from the same formatter the cleanup compares against, so the kept set
        // matches exactly.
        String today = ExpiryUtil.formatDate(System.currentTimeMillis());
        ExpiryStore store = new ExpiryStore();
        ExpiryKey used = new ExpiryKey("used");
        ExpiryKey old = new ExpiryKey("old");
        store.put(used, Set.of(today, "2020-01-01"));
        store.put(old, Set.of("2020-01-01"));
        store.put(ExpiryUtil.DEFAULT_KEY, 7L);
        new DispatchFunction(new ExpiryUtil()).invoke(store);
        // The used key keeps only today's date, and the old key, with no entry for today, is
        // dropped. The count under DEFAULT_KEY is replaced by the number of kept keys, so 7
        // becomes 1.
        assertEquals(Map.of(used, Set.of(today), ExpiryUtil.DEFAULT_KEY, 1L), store.getEntries());

        store.remove(used);
        new DispatchFunction(new ExpiryUtil()).invoke(store);
        // With no key left, the count entry is removed as well instead of being stored as 0.
        assertTrue(store.getEntries().isEmpty());
    }

    @Test
    public void networkTypeChangeRestartsTheBandwidthEstimate() {
        Context context = RuntimeEnvironment.getApplication();
        BandwidthEstimator estimator = new BandwidthEstimator(null, false, Map.of(2, 5_000L));
        estimator.sampleBytes = 10;
        estimator.percentile.samples.add(new long[]{1, 2});
        NetworkTypeListener listener = new NetworkTypeListener(estimator);
        // The estimator starts with network type 0, so the first observed type counts as a change
        // and restarts the estimate.
        new DeferredTask(new NetworkTypeObserver(listener, new NetworkMonitor(context)), 16).run();
        int type = estimator.networkType;
        assertTrue(type != 0);
        assertEquals(Locale.getDefault().getCountry().toUpperCase(Locale.US), estimator.countryCode);
        // The restart sets the estimate to the initial bitrate for the new type and clears the
        // byte count and the percentile samples.
        assertEquals(estimator.initialBitrateFor(type), estimator.bitrateEstimate);
        assertEquals(0, estimator.sampleBytes);
        assertTrue(estimator.percentile.samples.isEmpty());

        // Without reset on change, a known type is not restarted.
        estimator.sampleBytes = 10;
        new DeferredTask(new NetworkTypeObserver(listener, new NetworkMonitor(context)), 16).run();
        assertEquals(10, estimator.sampleBytes);
    }

    @Test
    public void topicQueueIsPersistedToPreferences() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("topics", 0);
        CoroutineOwner owner = new CoroutineOwner(preferences);
        owner.pendingOperations.add("S!news");
        owner.pendingOperations.add("U!sport");
        new DeferredTask(owner, 26).run();
        // Each queued operation is written followed by a comma, including the last one.
        assertEquals("S!news,U!sport,", preferences.getString("topic_operation_queue", null));
    }
}
