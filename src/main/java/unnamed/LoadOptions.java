/*
 * Holds a load's timeout in milliseconds.
 */
package unnamed;

/** Options of a load, such as its timeout. */
public final class LoadOptions {
    public final long timeoutMillis;

    public LoadOptions(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }
}
