/*
 * Keeps the messenger used to reach the Dart push callbacks, plus one codec shared by every
 * instance.
 */
package unnamed;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The Dart side's push callbacks, reached over the engine's messenger. */
public final class PushCallbacksApi {
    /**
     * LazyKt.lazy creates the codec on first access, using Kotlin's default synchronized mode. The
     * value is StandardMessageCodec's shared instance.
     */
    public static final Lazy<MessageCodec<Object>> codec = LazyKt.lazy(() -> StandardMessageCodec.INSTANCE);

    public final BinaryMessenger messenger;

    public PushCallbacksApi(BinaryMessenger messenger) {
        this.messenger = messenger;
    }
}
