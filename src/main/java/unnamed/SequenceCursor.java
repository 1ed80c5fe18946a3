/*
 * Ties a loader to a running total of duration; totalDurationUs starts at 0 and is public and
 * mutable.
 */
package unnamed;

/** A position in a SequenceLoader: the duration played before the current item. */
public final class SequenceCursor {
    public final SequenceLoader loader;
    public long totalDurationUs;

    public SequenceCursor(SequenceLoader loader) {
        this.loader = loader;
    }
}
