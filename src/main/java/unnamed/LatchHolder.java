/*
 * Keeps a reference to the CountDownHolder that owns a latch.
 */
package unnamed;

/** Points at the owner of a latch. */
public final class LatchHolder {
    public final CountDownHolder owner;

    public LatchHolder(CountDownHolder owner) {
        this.owner = owner;
    }
}
