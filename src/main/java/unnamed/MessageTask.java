/*
 * Runnable that switches on its kind. Kind 0 forwards a push message over a Flutter
 * BasicMessageChannel to the messageReceived callback on the Dart side; any other kind throws
 * IllegalStateException.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MessageCodec;

import kotlin.collections.CollectionsKt;

import ru.rustore.flutter_rustore_push.FlutterRustorePushService;

/** A task that hands a value on, chosen by kind. Kind 0 carries a received push message. */
public final class MessageTask implements Runnable {
    public final Object value;
    public final int kind;

    public MessageTask(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                final PushMessageData message = (PushMessageData) this.value;
                // Read from the service's static field at run time; while it is null, no listener
                // is attached and the message is dropped without error.
                final PushCallbacksApi api = FlutterRustorePushService.pushListener;
                if (api != null) {
                    // The channel uses the listener's messenger and the codec from
                    // PushCallbacksApi. It sends the message's toList form as the single item of a
                    // one-element argument list.
                    new BasicMessageChannel<>(api.messenger, "dev.flutter.pigeon.flutter_rustore_push.RuStorePushCallbacks.messageReceived", (MessageCodec) PushCallbacksApi.codec.getValue()).send(CollectionsKt.listOf(message.toList()), new DartReply(13, new DispatchFunction(16)));
                }
                return;
            default:
                throw new IllegalStateException("Unknown task kind " + this.kind);
        }
    }
}
