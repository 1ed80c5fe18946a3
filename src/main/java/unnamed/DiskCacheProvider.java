/*
 * Creates one DiskCache for its folder on the first getDiskCache call and returns that same cache
 * afterwards. Because the method is synchronized, concurrent first calls build only one cache.
 */
package unnamed;

import java.io.File;

/**
 * Creates the disk cache in its folder on first use.
 */
public final class DiskCacheProvider {
    public final File directory;
    public DiskCache diskCache;

    public DiskCacheProvider(File directory) {
        this.directory = directory;
    }

    public synchronized DiskCache getDiskCache() {
        if (this.diskCache == null) {
            this.diskCache = new DiskCache(this.directory);
        }
        return this.diskCache;
    }
}
