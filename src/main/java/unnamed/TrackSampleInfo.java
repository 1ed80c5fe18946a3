/*
 * Mutable record of one track's id, attributes, metadata, timing and sample lists, created from a
 * track id with empty lists and an empty attribute map. The first, last, min and max time fields
 * and both offsets start at -9223372036854775807 rather than 0.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;

public final class TrackSampleInfo
{
    public String language;
    public ArrayList syncPoints;
    /**
     * Boxed, so it can be null as well as true or false; the constructor leaves it null.
     */
    public Boolean isKeyFrame;
    public long firstSampleTime = -9223372036854775807L;
    public final String trackId;
    public final HashMap attributes;
    public Uri uri;
    public long minTime;
    public ArrayList sampleTimes;
    public long maxSampleTime;
    public long lastSampleTime;
    public long lastTime;
    public ArrayList keyFrames;
    public boolean flagged;
    public long startOffset;
    public long endOffset;
    public String mimeType;
    public Uri artworkUri;
    public long minSampleTime;
    public String label;

    public TrackSampleInfo(String trackId)
    {
        this.trackId = trackId;
        this.attributes = new HashMap();
        this.lastSampleTime = -9223372036854775807L;
        this.minSampleTime = -9223372036854775807L;
        this.maxSampleTime = -9223372036854775807L;
        this.sampleTimes = new ArrayList();
        this.lastTime = -9223372036854775807L;
        this.minTime = -9223372036854775807L;
        this.keyFrames = new ArrayList();
        this.syncPoints = new ArrayList();
        this.startOffset = -9223372036854775807L;
        this.endOffset = -9223372036854775807L;
    }

}
