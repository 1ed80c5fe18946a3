// Stand-in for the Huawei push plugin's utilities: replyError replies to a channel call with an error.
package com.huawei.hms.flutter.push.utils;

import io.flutter.plugin.common.MethodChannel;

public final class Utils {
    public static void replyError(MethodChannel.Result result, String code, String message, String details) {
        result.error(code, message, details);
    }
}
