/*
 * Completes a Flutter method call by passing the value to result.success.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

/** Opens uris in other apps and answers the call. */
public final class ExternalViewHandler {
    public void reply(MethodChannel.Result result, Object value) {
        result.success(value);
    }
}
