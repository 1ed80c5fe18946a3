package unnamed;

/**
 * Steps of a running hash: the value's hash is added to the hash so far, then multiplied.
 */
public final class FrameMath {
    private FrameMath() {
    }

    public static int hashStep(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
