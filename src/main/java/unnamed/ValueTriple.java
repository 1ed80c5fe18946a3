package unnamed;

/** Three 32-bit parts of a 96-bit number, most significant first, each held in a long to take 0..2^32-1. */
public final class ValueTriple {
    public final long part1;
    public final long part2;
    public final long part3;

    public ValueTriple(long part1, long part2, long part3) {
        this.part1 = part1;
        this.part2 = part2;
        this.part3 = part3;
    }
}
