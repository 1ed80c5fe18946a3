/*
 * Wraps encoded image bytes together with their format, rotation and size. It owns a clone of the
 * reference it is given, so close releases only that clone and the caller must still close its own
 * reference.
 */
package unnamed;

import java.io.Closeable;

/**
 * An encoded image with its format, rotation and size. It keeps its own reference to the bytes.
 */
public final class ImageResult implements Closeable {
    public final CloseableReference bytesReference;
    public String format;
    public int rotation;
    /**
     * -1 marks a width or height that is not known yet.
     */
    public int width = -1;
    public int height = -1;

    public ImageResult(CloseableReference bytesReference) {
        this.bytesReference = bytesReference.cloneReference();
    }

    /**
     * Null-tolerant close for cleanup paths.
     */
    public static void closeSafely(ImageResult image) {
        if (image != null) {
            image.close();
        }
    }

    @Override
    public void close() {
        this.bytesReference.close();
    }
}
