// Stand-in for the image_picker plugin's Pigeon host API ImagePickerApi: only its Companion's codec, a StandardMessageCodec.
package io.flutter.plugins.imagepicker;

import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

public interface ImagePickerApi {
    Companion Companion = new Companion();

    final class Companion {
        /** A new codec for this API's messages. */
        public MessageCodec getCodec() {
            return new StandardMessageCodec();
        }
    }
}
