/*
 * Holds one mutable, unsynchronized int that starts at zero.
 */
package unnamed;

/** Holds a loader's progress in percent. */
public final class Priority {
    public int value;
}
