/*
 * Defines one shared image size value that keeps the source's own size.
 */
package unnamed;

/**
 * The size an image is loaded at. ORIGINAL keeps the source's own size.
 */
public final class ImageSize {
    public static final ImageSize ORIGINAL = new ImageSize();

    @Override
    public final String toString() {
        // Every instance prints this same fixed text.
        return "ImageSize.ORIGINAL";
    }
}
