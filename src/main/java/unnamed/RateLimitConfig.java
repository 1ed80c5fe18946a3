/*
 * Mutable value holding a maximum count and two flags, compared by all three fields. DEFAULT has a
 * count of Integer.MAX_VALUE and both flags on.
 */
package unnamed;

public final class RateLimitConfig {
    public static final RateLimitConfig DEFAULT;
    public boolean enabled;
    public int maxCount;
    public boolean visible;

    static {
        RateLimitConfig rateLimitConfig = new RateLimitConfig();
        rateLimitConfig.maxCount = Integer.MAX_VALUE;
        rateLimitConfig.enabled = true;
        rateLimitConfig.visible = true;
        DEFAULT = rateLimitConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identical references are equal without comparing any fields.
        if (obj != this) {
            return (obj instanceof RateLimitConfig) && this.maxCount == ((RateLimitConfig) obj).maxCount &&
                    this.enabled == ((RateLimitConfig) obj).enabled &&
                    this.visible == ((RateLimitConfig) obj).visible;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The flags land on bits 22 and 23: maxCount 5, enabled and not visible hashes to 5 ^
        // 4194304 = 4194309.
        return this.maxCount ^
        (this.enabled ? 4194304 : 0) ^
        (this.visible ? 8388608 : 0);
    }
}
