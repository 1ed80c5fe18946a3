/*
 * Helpers that read and write the map form of contact data, skipping null and malformed values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Small helpers for the map form of contact data. */
public final class MapUtils {
    private MapUtils() {
    }

    /** Puts the value only when it is not null. */
    public static void putIfPresent(Map map, String key, Object value) {
        if (value != null) {
            map.put(key, value);
        }
    }

    /** Maps each map in the list under key with the parser; an absent or non-list value gives an empty list. */
    public static List mapList(Map map, String key, Function1 parser) {
        Object value = map.get(key);
        // Example: a list of a map, the string "x" and another map gives two parsed results, since
        // "x" is skipped. A null that the parser returns is kept. The result is always a new list.
        ArrayList result = new ArrayList<>();
        if (value instanceof List) {
            for (Object item : (List) value) {
                if (item instanceof Map) {
                    result.add(parser.invoke(item));
                }
            }
        }
        return result;
    }
}
