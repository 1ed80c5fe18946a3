package unnamed;

public final class StringUtils {
    public static String concat4(Object first, Object second, Object third, Object fourth) {
        return "" + first + second + third + fourth;
    }
}
