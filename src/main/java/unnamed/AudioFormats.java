/*
 * Static helpers for base-36 bundle keys, an OS version check and a PCM encoding test.
 */
package unnamed;

import android.media.AudioFormat;

/** Keys and checks for media fields. */
public final class AudioFormats {
    private AudioFormats() {}

    /** The bundle key of a field: its index in base 36. */
    public static String keyOf(int index) {
        // Keeps keys short: 0 gives "0", 10 gives "a", 36 gives "10"; negative indices get a
        // leading minus sign.
        return Integer.toString(index, 36);
    }

    public static boolean isSupported() {
        // Depends only on the SDK version; it does not query the device or its codecs.
        return SdkVersionChecks.isAtLeastOreo();
    }

    /** Whether the encoding is linear PCM: 8, 16, 24 (packed) or 32 bit integers, or floats. */
    public static boolean isLinearPcm(int encoding) {
        return encoding == AudioFormat.ENCODING_PCM_8BIT || encoding == AudioFormat.ENCODING_PCM_16BIT
                || encoding == AudioFormat.ENCODING_PCM_24BIT_PACKED || encoding == AudioFormat.ENCODING_PCM_32BIT
                || encoding == AudioFormat.ENCODING_PCM_FLOAT;
    }
}
