/*
 * Wraps one int track type; any int is accepted.
 */
package unnamed;

/** A track type: 1 audio, 2 video. */
public final class TrackType {
    public final int type;

    public TrackType(int type) {
        this.type = type;
    }
}
