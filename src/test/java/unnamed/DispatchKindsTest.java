/*
 * Drives DispatchTask, which takes a kind number and up to four arguments and routes them to a
 * handler, using Robolectric activities, loopers and helper objects. Every MethodChannel reply
 * lands in `replies`, so each test asserts the replies of all its calls as one ordered list. Some
 * kinds post work to the main looper, and their effects appear only after the looper is idled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import androidx.work.impl.WorkDatabase;
import com.cloudwebrtc.webrtc.utils.*;
import io.flutter.plugin.common.*;
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi.WebViewClientImpl;
import io.sentry.*;
import io.sentry.android.core.*;
import java.io.File;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.webrtc.audio.*;
import ru.ok.tracer.lite.TracerLite;
import ru.ok.tracer.lite.crash.report.TracerCrashReportLite;

@RunWith(RobolectricTestRunner.class)
public class DispatchKindsTest {
    /**
     * Shared by every result in the class; errors are flattened to "code|message|details" so that
     * one list comparison covers values and errors alike.
     */
    private final List<Object> replies = new ArrayList<>();
    private final MethodChannel.Result result = new MethodChannel.Result() {
        public void success(Object value) {
            replies.add(value);
        }

        public void error(String code, String message, Object details) {
            replies.add(code + "|" + message + "|" + details);
        }

        // Ignored, so a notImplemented reply leaves no trace in replies.
        public void notImplemented() {
        }
    };

    /**
     * Builds a task with the given kind and four arguments and runs it synchronously on the test
     * thread.
     */
    private static void run(int kind, Object first, Object second, Object third, Object fourth) {
        new DispatchTask(first, second, third, fourth, kind).run();
    }

    @Test
    public void errorRepliesAndContactsCodes() {
        run(0, new AnyThreadResult(result), "c0", "m", 1);
        // AnyThreadSink passes the error on, but this lambda keeps only the code.
        run(1, new AnyThreadSink((code, message, details) -> replies.add(code)), "c1", "m", null);
        MethodCall call = new MethodCall("select", null);
        ContactsPluginBase contacts = new ContactGroupsHandler(Robolectric.buildActivity(Activity.class).get(), null);
        // A SecurityException becomes permission_denied with the exception message. Any other
        // exception becomes flutter_contacts_error with the class's simple name, since this
        // IllegalStateException has no message. Both replies quote the method name.
        run(2, result, new SecurityException("denied"), contacts, call);
        run(2, result, new IllegalStateException(), contacts, call);
        // The details object is rendered with its toString, so the StringBuilder shows as "d".
        run(3, result, "c3", "m", new StringBuilder("d"));
        run(5, new ResultWrapper(result), "c5", "m", null);
        run(12, result, "c12", "m", "d");
        assertEquals(List.of("c0|m|1", "c1", "permission_denied|Failed to handle select: denied|null",
                "flutter_contacts_error|Failed to handle select: IllegalStateException|null", "c3|m|d", "c5|m|null", "c12|m|d"), replies);
    }

    @Test
    public void prewarmAndTracedWork() {
        JavaAudioDeviceModule module = new JavaAudioDeviceModule();
        AudioProcessingOptions options = new AudioProcessingOptions();
        run(4, module, options, new AudioPluginContext(), result);
        // Kind 4 posts its work to the main looper, so nothing happens until idle() drains it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(options, module.prewarmedOptions);
        MutableLiveState state = new MutableLiveState();
        CompletionCallback callback = value -> replies.add(state.value == OperationResult.SUCCESS ? value : ((OperationFailure) state.value).throwable);
        // This DispatchTask form runs the callable through the executor, sets state to SUCCESS or
        // an OperationFailure, and then calls the callback.
        new DispatchTask(new TaskExecutor(), "work", () -> null, state, callback).run();
        IllegalStateException failure = new IllegalStateException();
        new DispatchTask(new TaskExecutor(), "work", () -> {
            throw failure;
        }, state, callback).run();
        // The first null is the reply to kind 4; SUCCESS and the exception are what the callback
        // recorded for the two runs.
        assertEquals(java.util.Arrays.asList(null, OperationResult.SUCCESS, failure), replies);
    }

    @Test
    public void activityKinds() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        run(7, activity, "Alarm", new RingtonePickerHandler(42), new MethodCall("pick", null));
        // The "Alarm" name leads to a ringtone type extra of 4 on the activity started for a
        // result.
        assertEquals(4, shadowOf(activity).getNextStartedActivityForResult().intent.getIntExtra("android.intent.extra.ringtone.TYPE", 0));
        run(10, activity, Uri.parse("https://example.org"), new ExternalViewHandler(), result);
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        AtomicReference<Object> screenshot = new AtomicReference<>();
        CountDownLatch latch = new CountDownLatch(3);
        // The latch starts at 3 and is shared with kind 21 below.
        run(19, new ScreenshotEventProcessor(), screenshot, activity, latch);
        assertNotNull(screenshot.get());
        Window.Callback callback = new Activity();
        run(20, activity.getWindow(), callback, null, new BuildInfoProvider());
        // Kind 20 installs the given callback on the window.
        assertEquals(callback, activity.getWindow().getCallback());
        View failing = new View(activity) {
            @Override
            public void draw(Canvas canvas) {
                throw new IllegalStateException();
            }
        };
        // draw throws, yet run returns normally; after kinds 19 and 21 the latch stands at 1.
        run(21, failing, new Canvas(), new SentryOptions().getLogger(), latch);
        assertEquals(1, latch.getCount());
        // The only reply is the null success sent by kind 10, the one activity kind here given the
        // result.
        assertEquals(java.util.Collections.singletonList(null), replies);
    }

    @Test
    public void workRescheduleAndFileSave() throws Exception {
        WorkScheduler scheduler = new WorkScheduler();
        scheduler.scheduled.add("a");
        WorkDatabase database = new WorkDatabase();
        database.workSpecIds.add("b");
        run(8, List.of(scheduler), new WorkIdentity("a"), new WorkConfiguration(), database);
        // Kind 8 removes the given work id "a" from the scheduler and schedules the database's id
        // "b".
        assertEquals(List.of("b"), new ArrayList<>(scheduler.scheduled));
        File file = File.createTempFile("save", ".bin");
        // Kind 9 writes the bytes to the path and, on success, replies with the path.
        run(9, new FileSaveHandler(), file.getPath(), result, new byte[]{1, 2});
        assertEquals(List.of(file.getPath()), replies);
        assertEquals(2, file.length());
        // The parent is a directory, so the write fails and kind 9 replies with a save_failed
        // error instead.
        run(9, new FileSaveHandler(), file.getParent(), result, new byte[]{1});
        assertTrue(replies.get(1).toString().startsWith("save_failed|"));
    }

    @Test
    public void sdkKinds() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // This form has no assertion; it only has to run without throwing.
        new DispatchTask(new TracerCrashReportLite(new TracerLite(activity, "lib")), "m", new Error(), "issue").run();
        WebViewClientImpl client = new WebViewClientImpl();
        // Kinds 13 to 16 each forward exactly one call to the client.
        for (int kind = 13; kind <= 16; kind++) {
            run(kind, client, null, null, null);
        }
        assertEquals(4, client.forwarded.size());
        List<ProfileChunk> chunks = new ArrayList<>();
        IScopes scopes = chunks::add;
        SentryOptions options = new SentryOptions();
        EnvelopeFileObserverIntegration integration = new EnvelopeFileObserverIntegration();
        new DispatchTask(integration, scopes, options, "outbox").run();
        assertEquals("outbox", integration.observedPath);
        // After the observer starts on the given path, the integration has released its start
        // lock.
        assertFalse(integration.startLock.isLocked());
        AndroidContinuousProfiler profiler = new AndroidContinuousProfiler();
        ProfileChunk.Builder data = new ProfileChunk.Builder("p", "c", Map.of(), null, 1.0, "android");
        run(18, profiler, scopes, data, options);
        // Once the profiler is closed, kind 18 sends nothing, so only the first chunk reaches
        // scopes.
        profiler.isClosed.set(true);
        run(18, profiler, scopes, data, options);
        assertEquals(1, chunks.size());
        assertEquals("android", chunks.get(0).platform);
    }
}
