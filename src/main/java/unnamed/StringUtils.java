package unnamed;

public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String... parts) {
        return String.join("", parts);
    }

    public static String concat4(Object first, Object second, Object third, Object fourth) {
        return "" + first + second + third + fourth;
    }
}
