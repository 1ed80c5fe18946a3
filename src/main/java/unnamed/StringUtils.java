/*
 * Joins values into a string through one StringBuilder.
 */
package unnamed;

public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(Object... parts) {
        return builderOf(parts).toString();
    }

    public static StringBuilder builderOf(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            // append(Object) uses String.valueOf, so concat("a", 1, null) gives "a1null" and no
            // parts give "".
            builder.append(part);
        }
        return builder;
    }
}
