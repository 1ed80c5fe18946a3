package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.webviewflutter.PigeonApiFlutterAssetManager;

public final class FlutterAssetMessageHandler implements BasicMessageChannel.MessageHandler {
    public final PigeonApiFlutterAssetManager assetManager;
    public final int kind;

    /**
     * kind routes messages to companion method a for 0, b for 1 and c for any other value.
     */
    public FlutterAssetMessageHandler(PigeonApiFlutterAssetManager assetManager, final int kind) {
        this.kind = kind;
        this.assetManager = assetManager;
    }

    /**
     * The asset manager, message and reply are passed on unchanged.
     */
    @Override
    public void onMessage(Object message, BasicMessageChannel.Reply reply) {
        switch (kind) {
            case 0:
                PigeonApiFlutterAssetManager.Companion companion = null;
                companion.a(assetManager, message, reply);
                break;
            case 1:
                PigeonApiFlutterAssetManager.Companion companion2 = null;
                companion2.b(assetManager, message, reply);
                break;
            default:
                PigeonApiFlutterAssetManager.Companion companion3 = null;
                companion3.c(assetManager, message, reply);
        }
    }
}
