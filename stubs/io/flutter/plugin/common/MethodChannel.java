// Stand-in for the Flutter engine's MethodChannel: only the Result of a call.
package io.flutter.plugin.common;

public final class MethodChannel {
    /** The answer to a method call from Dart. */
    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);
    }
}
