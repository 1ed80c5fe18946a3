package unnamed;

public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String... parts) {
        return String.join("", parts);
    }
}
