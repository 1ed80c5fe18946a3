/*
 * Cache key that wraps another key with an int salt, so one inner key under different salts
 * digests, compares and hashes differently.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class PrefixedKey implements CacheKey {
    public final int salt;
    public final CacheKey key;

    public PrefixedKey(int salt, CacheKey key) {
        this.salt = salt;
        this.key = key;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // The inner key is digested first, then the salt as 4 big-endian bytes, ByteBuffer's
        // default order, e.g. salt 1 adds 00 00 00 01.
        this.key.updateDigest(messageDigest);
        ByteBuffer allocate = ByteBuffer.allocate(4);
        allocate.putInt(this.salt);
        messageDigest.update(allocate.array());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PrefixedKey) {
            PrefixedKey prefixedKey = (PrefixedKey) obj;
            // Both the salt and the inner key must match.
            if (this.salt == prefixedKey.salt && this.key.equals(prefixedKey.key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        CacheKey cacheKey = this.key;
        return ObjectHashes.combine(this.salt, cacheKey);
    }
}
