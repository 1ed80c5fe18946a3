/*
 * Combines a kind number and an optional callback. As a Flutter BasicMessageChannel.Reply, it
 * passes the reply that came back from Dart on to the callback.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import kotlin.jvm.functions.Function1;

/**
 * A callback of several kinds; the kind picks what it does. As the reply of a message sent to
 * Dart, it hands the reply to the sender's callback.
 */
public final class DartReply implements EntryFactory, BasicMessageChannel.Reply<Object> {
    public final int kind;
    public final Function1<Object, Object> callback;

    public DartReply(int kind, Function1<Object, Object> callback) {
        this.kind = kind;
        this.callback = callback;
    }

    public DartReply(int kind) {
        this(kind, null);
    }

    @Override
    public final void reply(Object reply) {
        // The reply object reaches the callback unchanged and the callback's return value is
        // dropped. Flutter may pass null when the Dart side sends no reply.
        callback.invoke(reply);
    }
}
