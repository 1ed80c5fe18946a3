/*
 * Static string-array helpers; NATURAL_ORDER compares strings by String.compareTo.
 */
package unnamed;

import java.util.Comparator;

public final class ArrayUtil {
    public static final Comparator<String> NATURAL_ORDER = Comparator.naturalOrder();

    private ArrayUtil() {
    }

    /** Whether some element of first equals, by order, some element of second. */
    public static boolean hasIntersection(Comparator<String> order, String[] first, String[] second) {
        // The nested loops cost first.length times second.length comparisons; if either array is
        // empty, the result is false at once.
        for (String a : first) {
            for (String b : second) {
                if (order.compare(a, b) == 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
