/*
 * Holds a contact photo's thumbnail bytes, full-size bytes and a ContactDataField. merge fills
 * this photo's gaps from another photo, and toMap turns the images into Base64 strings and the
 * metadata into its own map. Equality and hashing look only at the two byte arrays.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import android.util.Base64;

/** A contact photo: thumbnail and full-size bytes, with the photo row's reference. */
public final class Photo {
    public final byte[] thumbnail;
    public final byte[] fullSize;
    public final ContactDataField metadata;

    public Photo(byte[] thumbnail, byte[] fullSize, ContactDataField metadata) {
        this.thumbnail = thumbnail;
        this.fullSize = fullSize;
        this.metadata = metadata;
    }

    /** Mask bit 4 leaves the metadata unset (the loader's thumbnail-only photo). */
    public Photo(byte[] thumbnail, byte[] fullSize, int mask) {
        this(thumbnail, fullSize, (ContactDataField) null);
    }

    /** Values this photo lacks are taken from the other one. */
    public Photo merge(Photo other) {
        // Each field keeps this photo's value when it is non-null. Example: if this photo has only
        // a thumbnail and the other has both images, the result has this thumbnail and the other's
        // full size.
        return new Photo(thumbnail != null ? thumbnail : other.thumbnail,
                fullSize != null ? fullSize : other.fullSize,
                metadata != null ? metadata : other.metadata);
    }

    /** The map form read back by FieldConverter kind 18: images as Base64 (DEFAULT flags). */
    public Map toMap() {
        Map map = new LinkedHashMap<>();
        // Absent parts are left out of the map rather than stored as null.
        if (thumbnail != null) {
            // The DEFAULT flag wraps the encoded text into lines, so whatever decodes it must
            // accept line breaks.
            map.put("thumbnail", Base64.encodeToString(thumbnail, Base64.DEFAULT));
        }
        if (fullSize != null) {
            map.put("fullSize", Base64.encodeToString(fullSize, Base64.DEFAULT));
        }
        if (metadata != null) {
            map.put("metadata", metadata.toMap());
        }
        return map;
    }

    @Override
    public boolean equals(Object other) {
        // Metadata is ignored, so photos with the same bytes but different rows are equal.
        // Arrays.equals treats two null arrays as equal.
        return other instanceof Photo && Arrays.equals(thumbnail, ((Photo) other).thumbnail)
                && Arrays.equals(fullSize, ((Photo) other).fullSize);
    }

    @Override
    public int hashCode() {
        return 31 * Arrays.hashCode(thumbnail) + Arrays.hashCode(fullSize);
    }
}
