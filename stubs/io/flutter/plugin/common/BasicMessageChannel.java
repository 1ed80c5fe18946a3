// Stand-in for the Flutter engine's BasicMessageChannel: only its handler and reply interfaces.
package io.flutter.plugin.common;

public final class BasicMessageChannel {
    /** Handles a message from Dart and answers it through the reply. */
    public interface MessageHandler {
        void onMessage(Object message, Reply reply);
    }

    /** The answer to a message, sent back to Dart. */
    public interface Reply {
        void reply(Object reply);
    }
}
