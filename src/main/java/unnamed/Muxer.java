/*
 * Records track formats in the order they are added. addTrack is synchronized, so concurrent
 * callers get distinct indices: 0 for the first track, then counting up.
 */
package unnamed;

import android.media.MediaFormat;

import java.util.ArrayList;
import java.util.List;

/** Collects the tracks of an output file. */
public final class Muxer {
    public final List<MediaFormat> trackFormats = new ArrayList<>();

    public synchronized MuxerTrack addTrack(MediaFormat format) {
        trackFormats.add(format);
        return new MuxerTrack(trackFormats.size() - 1);
    }
}
