package unnamed;

/** Three 32-bit parts of a 96-bit number, most significant first. */
public final class ValueTriple {
    public final int part1;
    public final int part2;
    public final int part3;

    public ValueTriple(int part1, int part2, int part3) {
        this.part1 = part1;
        this.part2 = part2;
        this.part3 = part3;
    }
}
