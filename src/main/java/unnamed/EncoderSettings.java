/*
 * One final MediaFormat reference, stored as given.
 */
package unnamed;

import android.media.MediaFormat;

/** The output track format of an encoder. */
public final class EncoderSettings {
    public final MediaFormat trackFormat;

    public EncoderSettings(MediaFormat trackFormat) {
        this.trackFormat = trackFormat;
    }
}
