/*
 * Checks smaller push SDK pieces: the registration analytics event, the metrics send callback, the
 * preference stores behind a kind-selected wrapper, the storage supplier and the package signature
 * reader. Each test builds its piece directly on the Robolectric application context and checks
 * the output, the logs or the stored data.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.vk.push.core.push.RegisterForPushesResult;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PushSdkPartsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Logger logger = new Logger("push");

    private static Map params(Object result) {
        // Token, 30000 ms interval and host stay fixed so that only the result varies, and
        // buildParams gets no extra input.
        return (Map) new RegisterForPushesEvent("token", 30000L, result, "host.app").buildParams(null);
    }

    @Test
    public void registerForPushesEventBuildsNameAndParams() {
        assertTrue(new RegisterForPushesEvent("token", 1L, null, "host.app").name.endsWith("_subscribe_for_pushes"));
        Map params = params(RegisterForPushesResult.OK);
        assertEquals("token", params.get("push_token"));
        // The interval is stored as its decimal string, not as a number.
        assertEquals("30000", params.get("interval"));
        assertEquals("ok", params.get("result"));
        assertEquals("already_registered", params(RegisterForPushesResult.ALREADY_REGISTERED).get("result"));
        // A failed Kotlin Result is reported by its exception's message instead of a fixed code.
        assertEquals("no host", params(ResultKt.createFailure(new IllegalStateException("no host"))).get("result"));
    }

    @Test
    public void metricsSendCallbackLogsFailureAndSuccess() {
        InitMetricsSender sender = new InitMetricsSender(logger);
        ShadowLog.clear();
        // Kind 0 handles a failure by logging it and returning Unit, and kind 1 logs success for a
        // Unit result.
        assertSame(Unit.INSTANCE, new MetricsSendCallback(sender, 0).invoke(new RuntimeException()));
        new MetricsSendCallback(sender, 1).invoke(Unit.INSTANCE);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("push");
        assertEquals("Send metrics event from initController was failed", logs.get(0).msg);
        assertEquals("Success send metrics event from initController", logs.get(1).msg);
    }

    @Test
    public void delegatingWrapperReachesTheStoreItsKindNames() {
        // Three stores of three kinds, ordered so that the wrapper's kind must pick the store at
        // the same index.
        PreferenceStore[] stores = {new AsyncStore(context, logger, 0), new PreferenceStore(context, logger, 1), new SharedStore(context, logger, 2)};
        for (int kind = 0; kind < 3; kind++) {
            DelegatingWrapper wrapper = new DelegatingWrapper(stores[kind], kind);
            String key = "key" + kind;
            // execute runs the given edit against the chosen store's editor and returns whatever
            // the edit returned.
            Object result = wrapper.execute("put", editor -> ((SharedPreferences.Editor) editor).putString(key, "v"), null);
            assertTrue(result instanceof SharedPreferences.Editor);
            // The wrapper's flow is the store's own state object, so the map it holds shows the
            // write at once.
            assertSame(stores[kind].state, wrapper.getFlow());
            assertEquals("v", ((Map) wrapper.getFlow().value).get(key));
            assertEquals("v", stores[kind].preferences.getString(key, null));
            // The neighbouring store lacks the key, showing that each kind writes its own
            // preferences file.
            assertNull(stores[(kind + 1) % 3].preferences.getString(key, null));
        }
    }

    @Test
    public void storageSupplierGivesPreferencesOrDropsFile() throws Exception {
        // Kind 0 returns the same SharedPreferences object that the context gives for that name
        // and mode.
        assertSame(context.getSharedPreferences("tracer", 0), new StorageSupplier(context, "tracer", 0).invoke());
        JsonFileStore store = (JsonFileStore) new StorageSupplier(context, "crash", 1).invoke();
        // Kind 1 returns a JSON file store inside the cache directory, with a path built from the
        // given name.
        assertEquals(new File(context.getCacheDir(), "tracer-lite-crash/drops.json"), store.file);
        // A file that does not exist yet loads as an empty list.
        assertTrue(store.load().isEmpty());
        List<DropRecord> records = Arrays.asList(new DropRecord(3, "crash", "rate_limit"), new DropRecord(1, "log", "too_big"));
        store.save(records);
        // Reading through a new store on the same file proves the records reached disk, in order
        // and field for field.
        assertEquals(records, new JsonFileStore(store.file).load());
    }

    @Test
    public void packageSignatureReaderGivesSignaturesOfKnownPackage() throws Exception {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo info = new PackageInfo();
        info.packageName = "host.app";
        info.signatures = new Signature[] {new Signature("0102")};
        // The shadow package manager only knows packages installed this way, and it returns their
        // signatures as stored.
        Shadows.shadowOf(packageManager).installPackage(info);
        PackageSignatureReader reader = new PackageSignatureReader();
        assertArrayEquals(info.signatures, reader.getSignatures(packageManager, "host.app"));
        // An unknown package raises NameNotFoundException rather than giving null or an empty
        // array.
        assertThrows(PackageManager.NameNotFoundException.class, () -> reader.getSignatures(packageManager, "missing.app"));
    }
}
