// Stand-in for the Flutter engine's DartExecutor: an in-process BinaryMessenger. Channels are kept
// by name with the handlers the app sets. Its "Dart side" lets the start and the tests send to a
// channel as Dart would, and records every message the app sends to Dart.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
    /** One message from the app to Dart. */
    public record Sent(String channel, Object message) {
    }

    private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();
    public final List<Sent> sentToDart = Collections.synchronizedList(new ArrayList<>());

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void send(String channel, Object message, BinaryReply callback) {
        // Dart registers no handlers here, so the app's message is recorded and answered with null.
        sentToDart.add(new Sent(channel, message));
        if (callback != null) {
            callback.reply(null);
        }
    }

    @Override
    public synchronized void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** Dart side: sends a message to the app's handler and gives the reply it has given so far. */
    public Object sendFromDart(String channel, Object message) {
        BinaryMessageHandler handler;
        synchronized (this) {
            handler = handlers.get(channel);
        }
        if (handler == null) {
            throw new IllegalStateException("No handler on channel " + channel);
        }
        Object[] reply = new Object[1];
        handler.onMessage(message, value -> reply[0] = value);
        return reply[0];
    }

    /** Dart side: invokes a method; the reply is [result], [code, message, details] or null. */
    public Object invokeFromDart(String channel, String method, Object arguments) {
        return sendFromDart(channel, new MethodCall(method, arguments));
    }
}
