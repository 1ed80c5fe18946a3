/*
 * Holds how many times a failed load is retried.
 */
package unnamed;

/** How often a failed load is retried. */
public final class LoadPolicy {
    public final int retryCount;

    public LoadPolicy(int retryCount) {
        this.retryCount = retryCount;
    }
}
