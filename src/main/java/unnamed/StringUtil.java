package unnamed;

import java.util.Objects;

public final class StringUtil {
    private StringUtil() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
