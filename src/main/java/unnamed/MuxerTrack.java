/*
 * Wraps a track's position in the Muxer's list of formats.
 */
package unnamed;

/** A track added to a Muxer, by index. */
public final class MuxerTrack {
    public final int index;

    public MuxerTrack(int index) {
        this.index = index;
    }
}
