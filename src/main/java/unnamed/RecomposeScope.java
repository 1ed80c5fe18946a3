/*
 * key and slotStart are fixed at construction. block stays null until it is assigned and can be
 * replaced later.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** A restartable group: block composes it again with a composer. */
public final class RecomposeScope {
    public final int key;
    public final int slotStart;
    public Function2 block;

    public RecomposeScope(int key, int slotStart) {
        this.key = key;
        this.slotStart = slotStart;
    }
}
