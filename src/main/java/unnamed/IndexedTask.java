/*
 * Runs or produces one of several small jobs, picked by kind. Calling run with kind 4 sends a null
 * message on the push callbacks' deleted-messages channel. Calling invoke with kind 20 returns a
 * new two-int array. Any other kind throws IllegalStateException in whichever method it reaches.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MessageCodec;

import kotlin.jvm.functions.Function0;

import ru.rustore.flutter_rustore_push.FlutterRustorePushService;

/**
 * One task class for several jobs, chosen by kind. As a Runnable, kind 4 reports deleted push
 * messages. As a Function0, kind 20 makes an OverlayToast's offset, an int pair as
 * OverlayToast(Context) makes it.
 */
public final class IndexedTask implements Runnable, Function0<Object> {
    public final Object owner;
    public final int kind;

    public IndexedTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public IndexedTask(int kind) {
        this(null, kind);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                // The listener is a static that may be unset; in that case nothing is sent.
                final PushCallbacksApi api = FlutterRustorePushService.pushListener;
                if (api != null) {
                    // The channel name must match the one the receiving side listens on, and the
                    // codec is taken from the callbacks API's lazy value.
                    new BasicMessageChannel<>(api.messenger, "dev.flutter.pigeon.flutter_rustore_push.RuStorePushCallbacks.deletedMessages", (MessageCodec) PushCallbacksApi.codec.getValue()).send(null, new DartReply(14, new DispatchFunction(19)));
                }
                return;
            default:
                throw new IllegalStateException("Unknown task kind " + this.kind);
        }
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 20:
                // A new zeroed pair on each call, e.g. {0, 0}.
                return new int[2];
            default:
                throw new IllegalStateException("Unknown task kind " + this.kind);
        }
    }
}
