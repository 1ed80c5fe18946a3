/*
 * Static int helpers: one scales a value by a ratio and adds an offset, two fold a string's or a
 * long's hash into a running hash.
 */
package unnamed;

/**
 * Integer arithmetic for frame sizes, and the steps of a running hash: the value's hash is added
 * to the hash so far, then multiplied.
 */
public final class FrameMath {
    private FrameMath() {}

    /** Returns a * b / divisor + addend, in integer arithmetic. */
    public static int mulDivAdd(int a, int b, int divisor, int addend) {
        // Multiplies first, in int: 3, 5, 2, 1 gives 15 / 2 + 1 = 8; a zero divisor throws
        // ArithmeticException.
        return a * b / divisor + addend;
    }

    public static int hashStep(int hash, int multiplier, String value) {
        // A null value throws NullPointerException; int overflow wraps.
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
