// Stand-in for the firebase_core plugin's Pigeon host API FirebaseCoreHostApi: only its Companion's codec, a StandardMessageCodec.
package io.flutter.plugins.firebase.core;

import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

public interface FirebaseCoreHostApi {
    Companion Companion = new Companion();

    final class Companion {
        /** A new codec for this API's messages. */
        public MessageCodec getCodec() {
            return new StandardMessageCodec();
        }
    }
}
