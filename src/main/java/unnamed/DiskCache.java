/*
 * Maps each cache key to a file in one folder. The file name is the key's SHA-256 digest written
 * as 64 lowercase hex characters, so every name has a fixed length and uses only 0-9 and a-f.
 */
package unnamed;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Files in one folder, each named by the SHA-256 digest of its key.
 */
public final class DiskCache {
    public final File directory;
    /** The most bytes the cache may hold; unbounded unless built with a size. */
    public long maxSize = Long.MAX_VALUE;

    public DiskCache(File directory) {
        this.directory = directory;
    }

    public DiskCache(Builder builder) {
        // Takes both the directory and the size limit from the builder's diskCache.
        this(builder.diskCache.directory);
        this.maxSize = builder.diskCache.maxSize;
    }

    public static final class Builder {
        public ImageDiskCache diskCache;
    }

    /** Returns the key's file, or null when it is not cached. */
    public File get(CacheKey key) {
        File file = new File(this.directory, nameOf(key));
        // Only the file's existence is checked here, with no test of its size or age.
        return file.exists() ? file : null;
    }

    public static String nameOf(CacheKey key) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
        key.updateDigest(digest);
        StringBuilder name = new StringBuilder();
        for (byte value : digest.digest()) {
            // %02x pads each byte to two digits and prints a negative byte by its low eight bits.
            // For example, 10 becomes 0a and -1 becomes ff.
            name.append(String.format("%02x", value));
        }
        return name.toString();
    }
}
