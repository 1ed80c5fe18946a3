/*
 * A single mutable index; equals is not overridden, so two anchors compare by identity.
 */
package unnamed;

/** Marks a group of a SlotTable; location is the group's index and moves with it. */
public final class Anchor {
    public int location;

    public Anchor(int location) {
        this.location = location;
    }
}
