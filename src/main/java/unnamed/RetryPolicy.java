/*
 * Keeps a mask and a kind, both final and fixed once built.
 */
package unnamed;

/**
 * Retry policy of the message router, of the kind given.
 */
public final class RetryPolicy {
    public final int mask;
    public final int kind;

    public RetryPolicy(int mask, Object marker, int kind) {
        this.mask = mask;
        this.kind = kind;
    }
}
