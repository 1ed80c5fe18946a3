/*
 * Holds one mutable long position, written and read by its users.
 */
package unnamed;

/** The byte position an extractor asks its input to move to. */
public final class PositionHolder {
    public long position;
}
