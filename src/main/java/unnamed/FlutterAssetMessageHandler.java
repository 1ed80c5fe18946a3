/*
 * Routes each message from a Flutter BasicMessageChannel to one of three asset-manager handlers on
 * PigeonApiFlutterAssetManager.Companion. It passes along the stored asset manager, the raw
 * message and the reply, so the chosen handler can answer the channel.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.webviewflutter.PigeonApiFlutterAssetManager;

public final class FlutterAssetMessageHandler implements BasicMessageChannel.MessageHandler {
    public final PigeonApiFlutterAssetManager assetManager;
    public final int kind;

    /**
     * kind routes messages to the companion's handleList for 0, handleGetAssetFilePathByName for 1
     * and handleGetAssetFilePathByNameInPackage for any other value.
     */
    public FlutterAssetMessageHandler(PigeonApiFlutterAssetManager assetManager, final int kind) {
        this.kind = kind;
        this.assetManager = assetManager;
    }

    @Override
    public void onMessage(Object message, BasicMessageChannel.Reply reply) {
        // The route is fixed per instance, so each channel needs its own handler built with the
        // matching kind.
        switch (kind) {
            case 0:
                PigeonApiFlutterAssetManager.Companion.handleList(assetManager, message, reply);
                break;
            case 1:
                PigeonApiFlutterAssetManager.Companion.handleGetAssetFilePathByName(assetManager, message, reply);
                break;
            default:
                PigeonApiFlutterAssetManager.Companion.handleGetAssetFilePathByNameInPackage(assetManager, message, reply);
        }
    }
}
