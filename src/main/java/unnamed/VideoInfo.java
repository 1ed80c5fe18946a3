/*
 * Immutable description of a video file: path, name, size, duration and pixel dimensions. toMap
 * turns it into a string-keyed map. Equality, hashing and toString use every field, and both the
 * map and the text report an always-null thumbnail path.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class VideoInfo {
    public final String path;
    public final String name;
    public final long fileSizeBytes;
    public final long durationMillis;
    public final int width;
    public final int height;

    /**
     * getClass rejects a null path with NullPointerException before any field is set; name is not
     * checked here.
     */
    public VideoInfo(String path, String name, long fileSizeBytes, long durationMillis, int width, int height) {
        path.getClass();
        this.path = path;
        this.name = name;
        this.fileSizeBytes = fileSizeBytes;
        this.durationMillis = durationMillis;
        this.width = width;
        this.height = height;
    }

    /**
     * Returns seven entries in the order given, because Kotlin's mapOf keeps pair order. The long
     * and int values are boxed, and thumbnailPath is always present with a null value.
     */
    public final Map toMap() {
        return MapsKt.mapOf(
                new Pair("path", this.path),
                new Pair("name", this.name),
                new Pair("fileSizeBytes", this.fileSizeBytes),
                new Pair("durationMillis", this.durationMillis),
                new Pair("width", this.width),
                new Pair("height", this.height),
                new Pair("thumbnailPath", null)
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoInfo)) {
            return false;
        }
        VideoInfo candidate = (VideoInfo) other;
        // name is dereferenced directly, so equals, and hashCode below, expect a non-null name.
        return StringUtil.areEqual(this.path, candidate.path) && this.name.equals(candidate.name) && this.fileSizeBytes == candidate.fileSizeBytes && this.durationMillis == candidate.durationMillis && this.width == candidate.width && this.height == candidate.height;
    }

    @Override
    public final int hashCode() {
        // Chains a 31-multiplier hash through path, name, fileSizeBytes, durationMillis, width and
        // height in that order, so swapping width and height changes the result.
        int result = FrameMath.hashStep(this.path.hashCode() * 31, 31, this.name);
        return HashMath.mix(this.height, HashMath.mix(this.width, FrameMath.hashLong(this.durationMillis, FrameMath.hashLong(this.fileSizeBytes, result, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VVideoInfo(path=");
        sb.append(this.path);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", fileSizeBytes=");
        sb.append(this.fileSizeBytes);
        sb.append(", durationMillis=");
        sb.append(this.durationMillis);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        // Prints thumbnailPath as a fixed null, matching toMap.
        sb.append(", thumbnailPath=null)");
        return sb.toString();
    }
}
