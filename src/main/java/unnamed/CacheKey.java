/*
 * Implementations feed their identifying bytes into the given digest, so equal keys give equal
 * digests.
 */
package unnamed;

import java.security.MessageDigest;

/**
 * A key of the image caches: equal keys name the same entry, and the digest names its file.
 */
public interface CacheKey {
    void updateDigest(MessageDigest messageDigest);
}
