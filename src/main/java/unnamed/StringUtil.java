package unnamed;

/**
 * Null-safe comparison of two values.
 */
public final class StringUtil {
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
