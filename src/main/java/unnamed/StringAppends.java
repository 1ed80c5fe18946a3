/*
 * Static helper; appendIntPair(b, 3, "x", 4, ")") appends "3x4)" to b.
 */
package unnamed;

/** Appends to a StringBuilder, for toString methods. */
public final class StringAppends {
    private StringAppends() {}

    public static void appendIntPair(StringBuilder builder, int first, String separator, int second, String suffix) {
        builder.append(first).append(separator).append(second).append(suffix);
    }
}
