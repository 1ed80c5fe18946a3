/*
 * Holds one immutable point on a progress bar: its position, color and id, all fixed at
 * construction.
 */
package unnamed;

/** A point on a progress notification's bar. */
public final class ProgressPoint {
    public final int position;
    public final int color;
    public final int id;

    public ProgressPoint(int position, int color, int id) {
        this.position = position;
        this.color = color;
        this.id = id;
    }
}
