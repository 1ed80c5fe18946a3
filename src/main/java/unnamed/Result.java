/*
 * Forwards success and error to the Flutter channel reply, and keeps the MethodCall being
 * answered.
 */
package unnamed;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * The reply to one method call, with the call it answers.
 */
public final class Result {
    public final MethodCall call;
    public final MethodChannel.Result reply;

    public Result(MethodCall call, MethodChannel.Result reply) {
        this.call = call;
        this.reply = reply;
    }

    public void success(Object value) {
        this.reply.success(value);
    }

    public void error(String message, String details, Object arguments) {
        // Arguments pass to MethodChannel.Result.error in order: message becomes the error code,
        // details the error message, and arguments the error details.
        this.reply.error(message, details, arguments);
    }
}
