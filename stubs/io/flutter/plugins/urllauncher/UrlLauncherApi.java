// Stand-in for the url_launcher plugin's Pigeon host API UrlLauncherApi: only its Companion's codec, a StandardMessageCodec.
package io.flutter.plugins.urllauncher;

import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

public interface UrlLauncherApi {
    Companion Companion = new Companion();

    final class Companion {
        /** A new codec for this API's messages. */
        public MessageCodec getCodec() {
            return new StandardMessageCodec();
        }
    }
}
