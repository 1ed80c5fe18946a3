/*
 * Holds two seek points as given; nothing here enforces that second comes after first or that they
 * differ.
 */
package unnamed;

/** The seek points at and after a time; both are the same point when the time is exact. */
public final class SeekPoints {
    public final SeekPoint first;
    public final SeekPoint second;

    public SeekPoints(SeekPoint first, SeekPoint second) {
        this.first = first;
        this.second = second;
    }
}
