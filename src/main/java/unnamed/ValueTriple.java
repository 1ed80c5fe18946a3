/*
 * Stores the three parts as given; nothing checks that each fits in 32 bits.
 */
package unnamed;

/** Three 32-bit parts of a 96-bit number, most significant first, each held in a long to take 0..2^32-1. */
public final class ValueTriple {
    public final long high;
    public final long middle;
    public final long low;

    public ValueTriple(long high, long middle, long low) {
        this.high = high;
        this.middle = middle;
        this.low = low;
    }
}
