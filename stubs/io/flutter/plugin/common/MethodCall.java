// Stand-in for Flutter's io.flutter.plugin.common.MethodCall (Flutter engine): a method name and
// its arguments.
package io.flutter.plugin.common;

import java.util.Map;

public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /** The named argument of a map of arguments, or null. */
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        if (this.arguments instanceof Map) {
            return (T) ((Map) this.arguments).get(key);
        }
        return null;
    }
}
