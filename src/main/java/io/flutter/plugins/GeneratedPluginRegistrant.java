/*
 * Hands the push service a callbacks bridge built on the given engine's binary messenger, kept in
 * a static field that is shared process-wide.
 */
package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

import ru.rustore.flutter_rustore_push.FlutterRustorePushService;

import unnamed.PushCallbacksApi;

/**
 * The app's plugin registration, which the engine runs when it starts. The push plugin's callbacks
 * reach Dart over the engine's messenger.
 */
public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine flutterEngine) {
        // Overwrites any earlier listener, so when several engines register, callbacks go to the
        // messenger of the last one.
        FlutterRustorePushService.pushListener = new PushCallbacksApi(flutterEngine.getDartExecutor().getBinaryMessenger());
    }
}
