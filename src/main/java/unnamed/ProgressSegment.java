/*
 * Holds one immutable bar segment: its length, color and id, set once in the constructor and never
 * changed.
 */
package unnamed;

/** A segment of a progress notification's bar. */
public final class ProgressSegment {
    public final int length;
    public final int color;
    public final int id;

    public ProgressSegment(int length, int color, int id) {
        this.length = length;
        this.color = color;
        this.id = id;
    }
}
