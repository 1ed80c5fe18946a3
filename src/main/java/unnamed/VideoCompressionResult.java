/*
 * Immutable result of a video compression: the source video, output path, sizes, ratio, time,
 * quality, resolutions, space saved and whether the original file was kept. toMap flattens it into
 * string-keyed values with the source video nested as its own map. equals and hashCode use the
 * same eleven fields, so equal results always hash alike.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class VideoCompressionResult {
    public final VideoInfo originalVideo;
    public final String compressedFilePath;
    public final long originalSizeBytes;
    public final long compressedSizeBytes;
    /**
     * Stored as given; the constructor does not compute it from the two sizes.
     */
    public final float compressionRatio;
    public final long timeTaken;
    public final Quality quality;
    public final String originalResolution;
    public final String compressedResolution;
    public final long spaceSaved;
    /**
     * True when the original file was used; stored exactly as passed in.
     */
    public final boolean usedOriginalFile;

    public VideoCompressionResult(VideoInfo originalVideo, String compressedFilePath, long originalSizeBytes, long compressedSizeBytes, float compressionRatio, long timeTaken, Quality quality, String originalResolution, String compressedResolution, long spaceSaved, boolean usedOriginalFile) {
        this.originalVideo = originalVideo;
        this.compressedFilePath = compressedFilePath;
        this.originalSizeBytes = originalSizeBytes;
        this.compressedSizeBytes = compressedSizeBytes;
        this.compressionRatio = compressionRatio;
        this.timeTaken = timeTaken;
        this.quality = quality;
        this.originalResolution = originalResolution;
        this.compressedResolution = compressedResolution;
        this.spaceSaved = spaceSaved;
        this.usedOriginalFile = usedOriginalFile;
    }

    public final Map<String, Object> toMap() {
        // Numbers and flags are boxed, quality is written as its label, and galleryUri is always
        // null.
        Pair[] pairs = new Pair[]{
            new Pair("originalVideo", this.originalVideo.toMap()),
            new Pair("compressedFilePath", this.compressedFilePath),
            new Pair("galleryUri", null),
            new Pair("originalSizeBytes", Long.valueOf(this.originalSizeBytes)),
            new Pair("compressedSizeBytes", Long.valueOf(this.compressedSizeBytes)),
            new Pair("compressionRatio", Float.valueOf(this.compressionRatio)),
            new Pair("timeTaken", Long.valueOf(this.timeTaken)),
            new Pair("quality", this.quality.label),
            new Pair("originalResolution", this.originalResolution),
            new Pair("compressedResolution", this.compressedResolution),
            new Pair("spaceSaved", Long.valueOf(this.spaceSaved)),
            new Pair("usedOriginalFile", Boolean.valueOf(this.usedOriginalFile))
        };
        // MapsKt.mapOf keeps the last value if a key repeats; all twelve keys here are distinct.
        return MapsKt.mapOf(pairs);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VideoCompressionResult) {
                VideoCompressionResult other = (VideoCompressionResult) obj;
                // Object fields are dereferenced directly, so a null originalVideo, path or
                // resolution on this instance throws NullPointerException. quality is compared by
                // reference.
                if (!this.originalVideo.equals(other.originalVideo)
                    || !this.compressedFilePath.equals(other.compressedFilePath)
                    || this.originalSizeBytes != other.originalSizeBytes
                    || this.compressedSizeBytes != other.compressedSizeBytes
                    || Float.compare(this.compressionRatio, other.compressionRatio) != 0
                    || this.timeTaken != other.timeTaken
                    || this.quality != other.quality
                    || !this.originalResolution.equals(other.originalResolution)
                    || !this.compressedResolution.equals(other.compressedResolution)
                    || this.spaceSaved != other.spaceSaved
                    || this.usedOriginalFile != other.usedOriginalFile) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step folds one field into a running value with multiplier 31, in the same field
        // order as equals.
        int result = FrameMath.hashStep(this.originalVideo.hashCode() * 31, 961, this.compressedFilePath);
        result = FrameMath.hashLong(this.originalSizeBytes, result, 31);
        result = FrameMath.hashLong(this.compressedSizeBytes, result, 31);
        // Float.hashCode matches Float.compare equality, so results that equals treats as equal
        // always get the same hash.
        result = (Float.hashCode(this.compressionRatio) + result) * 31;
        result = FrameMath.hashLong(this.timeTaken, result, 31);
        result = FrameMath.hashStep(
                FrameMath.hashStep((this.quality.hashCode() + result) * 31, 31, this.originalResolution),
                31, this.compressedResolution);
        result = FrameMath.hashLong(this.spaceSaved, result, 31);
        return Boolean.hashCode(this.usedOriginalFile) + result;
    }

    @Override
    public String toString() {
        // galleryUri is printed as the fixed text null, matching the null that toMap always puts
        // under that key.
        return "VVideoCompressionResult(originalVideo=" + this.originalVideo
            + ", compressedFilePath=" + this.compressedFilePath
            + ", galleryUri=null, originalSizeBytes=" + this.originalSizeBytes
            + ", compressedSizeBytes=" + this.compressedSizeBytes
            + ", compressionRatio=" + this.compressionRatio
            + ", timeTaken=" + this.timeTaken
            + ", quality=" + this.quality
            + ", originalResolution=" + this.originalResolution
            + ", compressedResolution=" + this.compressedResolution
            + ", spaceSaved=" + this.spaceSaved
            + ", usedOriginalFile=" + this.usedOriginalFile + ")";
    }
}
