// Stand-in for firebase_core's plugin: initializeApp initializes an app under its name with the options
// and replies with the name. No Firebase behind it.
package io.flutter.plugins.firebase.core;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.FirebaseCoreResult;

public final class FlutterFirebaseCorePlugin {
    public final Map<String, CoreFirebaseOptions> apps = new LinkedHashMap<>();

    public static void initializeApp(Context context, CoreFirebaseOptions options, String appName, FirebaseCoreResult result, FlutterFirebaseCorePlugin plugin) {
        plugin.apps.put(appName, options);
        result.success(appName);
    }
}
