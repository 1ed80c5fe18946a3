// Stand-in for flutter_webrtc's AnyThreadResult: a channel Result that may be answered from any
// thread; replyError is the error reply it runs on the main thread.
package com.cloudwebrtc.webrtc.utils;

import io.flutter.plugin.common.MethodChannel;

public final class AnyThreadResult {
    public final MethodChannel.Result result;

    public AnyThreadResult(MethodChannel.Result result) {
        this.result = result;
    }

    public static void replyError(AnyThreadResult anyThreadResult, String code, String message, Object details) {
        // Answers on the caller's thread and does not post to the main thread.
        anyThreadResult.result.error(code, message, details);
    }
}
