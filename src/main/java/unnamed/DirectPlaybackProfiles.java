/*
 * Keeps a sequence of playback profiles, plus a static table from compressed AudioFormat encodings
 * to their largest channel count; for example, ENCODING_AC3 maps to 6. Map.of makes that table
 * immutable and rejects a repeated key when the class loads.
 */
package unnamed;

import android.media.AudioFormat;

import java.util.Map;

/** The encodings the device plays directly. */
public final class DirectPlaybackProfiles {
    /** The compressed encodings that may be played directly, with their most channels. */
    public static final Map<Integer, Integer> KNOWN_ENCODINGS = Map.of(
            AudioFormat.ENCODING_AC3, 6,
            AudioFormat.ENCODING_E_AC3, 8,
            AudioFormat.ENCODING_E_AC3_JOC, 8,
            AudioFormat.ENCODING_AC4, 10,
            AudioFormat.ENCODING_DTS, 10,
            AudioFormat.ENCODING_DTS_HD, 10,
            AudioFormat.ENCODING_DOLBY_TRUEHD, 8);
    public final ImmutableSeq profiles;

    public DirectPlaybackProfiles(ImmutableSeq profiles) {
        this.profiles = profiles;
    }
}
