/*
 * Keeps the channel Result in a final field so the call can be answered later.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

/** Holds a channel call's Result until the answer is known. */
public final class ResultWrapper {
    public final MethodChannel.Result result;

    public ResultWrapper(MethodChannel.Result result) {
        this.result = result;
    }
}
