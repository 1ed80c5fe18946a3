// Stand-in for flutter_webrtc's AnyThreadSink: an event sink that may be fed from any thread; sendError
// is the error event it sends on the main thread.
package com.cloudwebrtc.webrtc.utils;

import io.flutter.plugin.common.EventChannel;

public final class AnyThreadSink {
    public final EventChannel.EventSink eventSink;

    public AnyThreadSink(EventChannel.EventSink eventSink) {
        this.eventSink = eventSink;
    }

    public static void sendError(AnyThreadSink anyThreadSink, String code, String message, Object details) {
        // Sends on the caller's thread and does not post to the main thread.
        anyThreadSink.eventSink.error(code, message, details);
    }
}
