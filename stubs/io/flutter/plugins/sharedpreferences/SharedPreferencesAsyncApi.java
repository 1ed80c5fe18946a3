// Stand-in for the shared_preferences plugin's Pigeon host API SharedPreferencesAsyncApi: only its Companion's codec, a StandardMessageCodec.
package io.flutter.plugins.sharedpreferences;

import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

public interface SharedPreferencesAsyncApi {
    Companion Companion = new Companion();

    final class Companion {
        /** A new codec for this API's messages. */
        public MessageCodec getCodec() {
            return new StandardMessageCodec();
        }
    }
}
