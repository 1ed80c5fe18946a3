/*
 * Holds three player settings; build turns usage and content type into a platform AudioAttributes.
 */
package unnamed;

import android.media.AudioAttributes;

/** The audio attributes of a player, and whether it keeps the device awake. */
public final class AudioAttrs {
    public final int usage;
    public final int contentType;
    public final boolean keepAwake;

    public AudioAttrs(int usage, int contentType, boolean keepAwake) {
        this.usage = usage;
        this.contentType = contentType;
        this.keepAwake = keepAwake;
    }

    public AudioAttributes build() {
        // keepAwake is not part of the built attributes, and each call returns a new
        // AudioAttributes.
        return new AudioAttributes.Builder().setUsage(usage).setContentType(contentType).build();
    }
}
