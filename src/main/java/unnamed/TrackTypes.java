/*
 * Lists the supported track types; AUDIO carries 1, a member of that set.
 */
package unnamed;

import java.util.Set;

public final class TrackTypes {
    private TrackTypes() {
    }

    /** Audio (1) and video (2). */
    public static final Set<Integer> SUPPORTED_TRACK_TYPES = Set.of(1, 2);

    public static final TrackType AUDIO = new TrackType(1);
}
