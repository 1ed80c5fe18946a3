/*
 * Robolectric tests of the push service forwarding SDK callbacks to Dart. Each test starts
 * MainActivity to get an engine and creates the service, then runs one callback on a separate
 * thread through deliver. Dart is expected to get a message only after the main looper idles, on a
 * channel made of the shared callback prefix and a method name.
 */
package ru.rustore.flutter_rustore_push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.pridedex.app.MainActivity;

import unnamed.PushMessage;
import unnamed.PushNotification;

/** The push SDK's callbacks reach Dart through the running app's service and plugin registration. */
@RunWith(RobolectricTestRunner.class)
public class PushForwardingTest {
    /**
     * Shared prefix of every callback channel; tests append the method name, e.g. newToken.
     */
    private static final String CHANNEL = "dev.flutter.pigeon.flutter_rustore_push.RuStorePushCallbacks.";
    private DartExecutor dart;
    private FlutterRustorePushService service;

    @Before
    public void start() {
        // The activity is built first so that the app's engine exists when the service forwards to
        // Dart.
        dart = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine().getDartExecutor();
        service = Robolectric.buildService(FlutterRustorePushService.class).create().get();
    }

    /** Delivers a callback off the main thread, as the SDK does, and gives the one message Dart got. */
    private DartExecutor.Sent deliver(Runnable callback) throws InterruptedException {
        Thread sdk = new Thread(callback);
        sdk.start();
        sdk.join();
        // Nothing may reach Dart from the SDK thread itself; the send waits on the main looper,
        // which the next line runs.
        assertEquals(0, dart.sentToDart.size());
        shadowOf(Looper.getMainLooper()).idle();
        // Each callback must produce exactly one message.
        assertEquals(1, dart.sentToDart.size());
        return dart.sentToDart.get(0);
    }

    @Test
    public void newTokenReachesDart() throws Exception {
        assertEquals(new DartExecutor.Sent(CHANNEL + "newToken", List.of("t1")), deliver(() -> service.onNewToken("t1")));
    }

    @Test
    public void messageWithIdAndNotificationIsRecordedAndForwardedWithBlankFields() throws Exception {
        // Null notification fields are expected to arrive as empty strings, and a message with
        // both an id and a notification is kept in receivedMessages.
        PushMessage message = new PushMessage("m1", 2, 60, "sender", Map.of("k", "v"),
                new PushNotification("Hi", null, "news", null, null, null, "open"));
        DartExecutor.Sent sent = deliver(() -> service.onMessageReceived(message));
        assertEquals(new DartExecutor.Sent(CHANNEL + "messageReceived",
                List.of(List.of("m1", 2, 60, "sender", Map.of("k", "v"), List.of("Hi", "", "news", "", "", "", "open")))), sent);
        assertSame(message, FlutterRustorePushService.receivedMessages.get("m1"));
    }

    @Test
    public void messageWithoutIdOrNotificationIsForwardedNotRecorded() throws Exception {
        int recorded = FlutterRustorePushService.receivedMessages.size();
        DartExecutor.Sent sent = deliver(() -> service.onMessageReceived(new PushMessage(null, 1, 5, "s", Map.of(), null)));
        // Arrays.asList is used because List.of rejects nulls; the missing id and notification
        // stay null rather than becoming blank.
        assertEquals(List.of(Arrays.asList(null, 1, 5, "s", Map.of(), null)), sent.message());
        // Sizes are compared because the static map is shared between tests.
        assertEquals(recorded, FlutterRustorePushService.receivedMessages.size());
    }

    @Test
    public void deletedMessagesReachDart() throws Exception {
        assertEquals(CHANNEL + "deletedMessages", deliver(service::onDeletedMessages).channel());
    }

    @Test
    public void errorsReachDartAsText() throws Exception {
        DartExecutor.Sent sent = deliver(() -> service.onError(List.of(new IllegalStateException("no network"))));
        // Errors arrive as the text of the error list's toString.
        assertEquals(new DartExecutor.Sent(CHANNEL + "error", List.of("[java.lang.IllegalStateException: no network]")), sent);
    }
}
