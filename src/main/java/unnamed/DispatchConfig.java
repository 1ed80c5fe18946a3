/*
 * Holds one int mask, fixed at construction.
 */
package unnamed;

/**
 * Dispatch settings, with their defaults.
 */
public final class DispatchConfig {
    public final int mask;

    public DispatchConfig(int mask, Object marker) {
        this.mask = mask;
    }
}
