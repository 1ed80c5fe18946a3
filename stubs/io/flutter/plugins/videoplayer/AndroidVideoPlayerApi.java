// Stand-in for the video_player plugin's Pigeon host API AndroidVideoPlayerApi: only its Companion's codec, a StandardMessageCodec.
package io.flutter.plugins.videoplayer;

import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

public interface AndroidVideoPlayerApi {
    Companion Companion = new Companion();

    final class Companion {
        /** A new codec for this API's messages. */
        public MessageCodec getCodec() {
            return new StandardMessageCodec();
        }
    }
}
