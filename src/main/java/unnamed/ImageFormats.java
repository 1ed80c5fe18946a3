/*
 * Holds a shared image format name constant.
 */
package unnamed;

public final class ImageFormats {
    /** The format of EXIF thumbnails. */
    public static final String defaultFormat = "JPEG";
}
