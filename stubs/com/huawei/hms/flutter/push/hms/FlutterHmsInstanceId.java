// Stand-in for the Huawei push plugin's instance id: issues push tokens per scope inside the
// process (there is no Huawei service here) and runs each call off the caller's thread.
package com.huawei.hms.flutter.push.hms;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import io.flutter.plugin.common.MethodChannel;
import unnamed.HmsTokenRunnable;

public class FlutterHmsInstanceId {
    public final Map<String, String> tokens = new ConcurrentHashMap<>();

    public void getToken(String scope, MethodChannel.Result result) {
        new Thread(new HmsTokenRunnable(this, scope, result, 0)).start();
    }

    public void deleteToken(String scope, MethodChannel.Result result) {
        new Thread(new HmsTokenRunnable(this, scope, result, 1)).start();
    }

    /** The token call: the scope's token, issued on first use. */
    public static void issueToken(FlutterHmsInstanceId instanceId, String scope, MethodChannel.Result result) {
        if (scope == null) {
            result.error("-1", "scope is null", null);
            return;
        }
        result.success(instanceId.tokens.computeIfAbsent(scope, key -> UUID.randomUUID().toString()));
    }

    /** The delete-token call: the scope's token is no longer valid. */
    public static void revokeToken(FlutterHmsInstanceId instanceId, String scope, MethodChannel.Result result) {
        if (scope == null) {
            result.error("-1", "scope is null", null);
            return;
        }
        instanceId.tokens.remove(scope);
        result.success(Boolean.TRUE);
    }
}
