/*
 * Appends a value and a closing char, then returns the whole builder text, e.g. "Pair(a" plus 1
 * and ')' gives "Pair(a1)".
 */
package unnamed;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAndClose(StringBuilder builder, Object value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
