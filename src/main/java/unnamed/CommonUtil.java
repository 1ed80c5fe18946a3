package unnamed;

public final class CommonUtil {
    private CommonUtil() {
    }

    public static String concat(Object... parts) {
        return StringUtils.concat(parts);
    }
}
