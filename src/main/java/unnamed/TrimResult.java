/*
 * Mutable holder of the last progress value of a trim.
 */
package unnamed;

/** The progress a trim last reported. */
public final class TrimResult {
    public float progress;
}
