/*
 * An immutable holder of one int mask, set by the constructor.
 */
package unnamed;

/**
 * Error policy of the push client, with its defaults.
 */
public final class ErrorPolicy {
    public final int mask;

    public ErrorPolicy(int mask, Object marker) {
        this.mask = mask;
    }
}
