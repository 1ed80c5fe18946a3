package unnamed;

/** Integer arithmetic for frame sizes. */
public final class FrameMath {
    private FrameMath() {}

    /** Returns a * b / divisor + addend, in integer arithmetic. */
    public static int mulDivAdd(int a, int b, int divisor, int addend) {
        return a * b / divisor + addend;
    }
}
