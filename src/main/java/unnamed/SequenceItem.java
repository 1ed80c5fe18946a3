/*
 * An immutable holder of one item's duration, passed to the loader factory by
 * SequenceLoader.start.
 */
package unnamed;

/** One item of a sequence, with its duration. */
public final class SequenceItem {
    public final long durationUs;

    public SequenceItem(long durationUs) {
        this.durationUs = durationUs;
    }
}
