package unnamed;

import java.util.Collections;
import java.util.Map;

public final class HeaderDefaults {
    public static final Map<String, String> defaults = Collections.emptyMap();

    private HeaderDefaults() {
    }
}
