/*
 * Uses a fresh MediaMetadataRetriever for each call and releases it in finally, so it is freed
 * even when reading fails. videoInfo reads the duration, width and height. thumbnail grabs one
 * frame and encodes it as JPEG at the quality given to the constructor.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.ByteArrayOutputStream;
import java.io.File;

/** Reads a video's metadata and frames, and encodes the frames as JPEG thumbnails. */
public class ThumbnailGenerator {
    /**
     * JPEG quality passed to Bitmap.compress, on its 0 to 100 scale.
     */
    public final int quality;

    public ThumbnailGenerator(int quality) {
        this.quality = quality;
    }

    /** Null when the source gives no duration (not a readable video). */
    public VideoInfo videoInfo(String source) throws Exception {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(source);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (duration == null) {
                return null;
            }
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            File file = new File(source);
            // file.length() is 0 when source is not an existing file path. A missing width or
            // height becomes 0, while a non-numeric one throws NumberFormatException.
            return new VideoInfo(source, file.getName(), file.length(), Long.parseLong(duration),
                    width == null ? 0 : Integer.parseInt(width), height == null ? 0 : Integer.parseInt(height));
        } finally {
            retriever.release();
        }
    }

    /** The JPEG bytes of the frame at each time in milliseconds; null where there is no frame. */
    public byte[] thumbnail(String source, long timeMillis) throws Exception {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(source);
            // The retriever takes microseconds, so 2500 ms becomes 2,500,000. CLOSEST_SYNC picks
            // the nearest sync frame, which may not be exactly at that time.
            Bitmap frame = retriever.getFrameAtTime(timeMillis * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            if (frame == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            frame.compress(Bitmap.CompressFormat.JPEG, this.quality, out);
            // Recycled once compressed, since the JPEG bytes are already in the stream.
            frame.recycle();
            return out.toByteArray();
        } finally {
            retriever.release();
        }
    }
}
