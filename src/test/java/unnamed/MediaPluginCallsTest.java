/*
 * Exercises CacheTask and StoragePermissionHandler under Robolectric, with every reply read back
 * from the replies list. All tests share one Result. It wraps a getSettings MethodCall whose
 * arguments map id to 5. Its MethodChannel.Result records each success value, or an error's code,
 * message and details, in arrival order. Operation 0 clears Glide's disk and memory caches and
 * replies only when run off the main thread. Operation 1 replies with what the Settings factory
 * builds, or with an error. The permission test drives a real Robolectric activity so the request
 * can be read from its shadow.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import com.bumptech.glide.Glide;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MediaPluginCallsTest {
    /**
     * The permission the handler is expected to request, and the one granted later to flip its
     * status.
     */
    private static final String READ = "android.permission.READ_EXTERNAL_STORAGE";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new test object for each method, so every test starts with an empty list.
     */
    private final List<Object> replies = new ArrayList<>();
    /**
     * The call name and its arguments map reappear in the error message and the error details
     * checked below.
     */
    private final Result result = new Result(new MethodCall("getSettings", Collections.singletonMap("id", 5)), new MethodChannel.Result() {
        @Override
        public void success(Object value) {
            replies.add(value);
        }

        @Override
        public void error(String code, String message, Object details) {
            // Adds three entries so that get(0), get(1) and get(2) are the code, message and
            // details.
            replies.add(code);
            replies.add(message);
            replies.add(details);
        }

        @Override
        public void notImplemented() {
        }
    });

    @Test
    public void clearCachesOffTheMainThreadRepliesOne() throws Exception {
        Glide glide = Glide.get(app);
        // mkdirs returns false when the directory already exists, so isDirectory accepts one left
        // by Glide's setup.
        assertTrue(glide.diskCacheDirectory.mkdirs() || glide.diskCacheDirectory.isDirectory());
        File cached = new File(glide.diskCacheDirectory, "entry");
        assertTrue(cached.createNewFile());
        glide.memoryCache.put("key", "value");
        // A one-element array lets the lambda hand the invoke result back, since captured locals
        // must be effectively final.
        Object[] returned = new Object[1];
        Thread thread = new Thread(() -> returned[0] = new CacheTask(new Registry(app, new Settings()), result, 0).invoke());
        thread.start();
        // join waits for the worker and makes its writes to returned and replies visible to this
        // thread.
        thread.join();

        assertSame(Unit.INSTANCE, returned[0]);
        assertEquals(Collections.singletonList(1), replies);
        assertFalse(cached.exists());
        assertTrue(glide.memoryCache.isEmpty());
    }

    @Test
    public void clearCachesOnTheMainThreadRepliesNothing() {
        // Robolectric runs the test on the main thread, so here the same operation returns null
        // and sends no reply.
        assertNull(new CacheTask(new Registry(app, new Settings()), result, 0).invoke());
        assertTrue(replies.isEmpty());
    }

    @Test
    public void otherCallRepliesTheCreatedValueOrTheError() {
        Settings settings = new Settings();
        // Operation 1 replies with whatever the factory returns for the context, here the package
        // name.
        settings.factory = context -> context.getPackageName();
        new CacheTask(new Registry(app, settings), result, 1).invoke();
        assertEquals(Collections.singletonList(app.getPackageName()), replies);

        replies.clear();
        // On a throwing factory the code becomes "The getSettings method has an error: " plus the
        // message. The message starts with the exception's text, and the details are the call's
        // arguments map.
        settings.factory = context -> {
            throw new IllegalStateException("no camera");
        };
        new CacheTask(new Registry(app, settings), result, 1).invoke();
        assertEquals("The getSettings method has an error: no camera", replies.get(0));
        assertTrue(((String) replies.get(1)).startsWith("java.lang.IllegalStateException: no camera"));
        assertEquals(Collections.singletonMap("id", 5), replies.get(2));
    }

    @Test
    public void storagePermissionIsRequestedWithCode3001UntilGranted() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Settings settings = new Settings();
        settings.activity = activity;
        List<Object> granted = new ArrayList<>();
        // Collects each grant the handler reports; it stays empty while the permission is denied.
        settings.callback = granted::add;
        StoragePermissionHandler handler = new StoragePermissionHandler();

        assertEquals(AuthorizationStatus.Denied, handler.getStatus(app, 0));
        handler.requestPermissions(settings, app, 0, false);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The request goes to the activity with request code 3001 and asks for read access.
        assertEquals(3001, request.requestCode);
        assertEquals(READ, request.requestedPermissions[0]);
        assertTrue(granted.isEmpty());

        // Write access is not declared in the manifest, so read access alone is enough.
        shadowOf(app).grantPermissions(READ);
        // Once read access is granted, the status is Authorized and the next request calls back
        // exactly once.
        assertEquals(AuthorizationStatus.Authorized, handler.getStatus(app, 0));
        handler.requestPermissions(settings, app, 0, false);
        assertEquals(1, granted.size());
    }
}
