// Stand-in for Flutter's event channel: only the sink a plugin sends stream events to.
package io.flutter.plugin.common;

public final class EventChannel {
    public interface EventSink {
        void error(String errorCode, String errorMessage, Object errorDetails);
    }
}
