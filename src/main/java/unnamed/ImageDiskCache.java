/*
 * Pairs an image cache directory with its size limit.
 */
package unnamed;

import java.io.File;

/** An image cache folder and the most bytes it may hold. */
public final class ImageDiskCache {
    public final File directory;
    /**
     * The upper bound, in bytes, on what is stored under directory.
     */
    public final long maxSize;

    public ImageDiskCache(File directory, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
    }
}
