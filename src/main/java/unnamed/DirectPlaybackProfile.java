/*
 * Pairs one audio encoding constant with the set of channel masks it takes, both kept exactly as
 * given.
 */
package unnamed;

import java.util.Set;

/** An encoding the device plays directly, with the channel masks it takes. */
public final class DirectPlaybackProfile {
    public final int format;
    public final Set channelMasks;

    public DirectPlaybackProfile(int format, Set channelMasks) {
        this.format = format;
        this.channelMasks = channelMasks;
    }
}
