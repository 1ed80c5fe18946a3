// Stand-in for the webview plugin's asset manager API: lists the app's assets and gives the lookup
// keys under which the Flutter engine bundles them.
package io.flutter.plugins.webviewflutter;

import android.content.res.AssetManager;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import io.flutter.plugin.common.BasicMessageChannel;

public class PigeonApiFlutterAssetManager {
    /** The folder of the APK's assets that holds the Flutter assets. */
    public static final String ASSETS_FOLDER = "flutter_assets";
    public final AssetManager assets;

    public PigeonApiFlutterAssetManager(AssetManager assets) {
        this.assets = assets;
    }

    public List<String> list(String path) throws IOException {
        String[] names = assets.list(path);
        return names == null ? List.of() : Arrays.asList(names);
    }

    public String getAssetFilePathByName(String name) {
        return ASSETS_FOLDER + "/" + name;
    }

    public String getAssetFilePathByName(String name, String packageName) {
        return getAssetFilePathByName("packages/" + packageName + "/" + name);
    }

    /** The message handlers: each takes the call's arguments as a list and replies with a list. */
    public static final class Companion {
        /** list(path) */
        public static void handleList(PigeonApiFlutterAssetManager api, Object message, BasicMessageChannel.Reply reply) {
            List<?> arguments = (List<?>) message;
            replyWith(reply, () -> api.list((String) arguments.get(0)));
        }

        /** getAssetFilePathByName(name) */
        public static void handleGetAssetFilePathByName(PigeonApiFlutterAssetManager api, Object message, BasicMessageChannel.Reply reply) {
            List<?> arguments = (List<?>) message;
            replyWith(reply, () -> api.getAssetFilePathByName((String) arguments.get(0)));
        }

        /** getAssetFilePathByName(name, packageName) */
        public static void handleGetAssetFilePathByNameInPackage(PigeonApiFlutterAssetManager api, Object message, BasicMessageChannel.Reply reply) {
            List<?> arguments = (List<?>) message;
            replyWith(reply, () -> api.getAssetFilePathByName((String) arguments.get(0), (String) arguments.get(1)));
        }

        /** Replies with the call's result as a one-item list, or with the error it throws. */
        private static void replyWith(BasicMessageChannel.Reply reply, Callable<Object> call) {
            try {
                reply.reply(List.of(call.call()));
            } catch (Throwable error) {
                reply.reply(wrapError(error));
            }
        }

        /** An error reply: the error's class, its message and its cause. */
        public static List<Object> wrapError(Throwable error) {
            // Here the second item is getMessage() and the third only the cause; Pigeon's
            // generated wrapError sends toString(), then the cause with a stack trace, and for the
            // API's own error class sends its code, message and details.
            return Arrays.asList(error.getClass().getSimpleName(), error.getMessage(), String.valueOf(error.getCause()));
        }
    }
}
