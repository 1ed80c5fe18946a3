// Stand-in for Flutter's io.flutter.plugin.common.MethodChannel (Flutter engine): only the reply
// interface of a method call.
package io.flutter.plugin.common;

public final class MethodChannel {
    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
