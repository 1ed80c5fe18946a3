package unnamed;

/**
 * Exposes a single int through value(); implementations define what it holds.
 */
public interface ValueHolder2 {
    int value();
}
