/*
 * All getters go through columnIndex, which caches each column name's index per cursor. The cache
 * is a WeakHashMap, so a cursor's entry goes away once the cursor is no longer strongly reachable.
 */
package unnamed;

import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/** Reads cursor columns by name; column indexes are cached per cursor. A missing column or a null value reads as null. */
public final class CursorUtils {
    public static final WeakHashMap<Cursor, Map<String, Integer>> cache = new WeakHashMap<>();

    private CursorUtils() {
    }

    public static int columnIndex(Cursor cursor, String column) {
        // One lock on the outer map guards both it and the per-cursor maps, since neither
        // WeakHashMap nor HashMap is thread-safe.
        synchronized (cache) {
            Map<String, Integer> indexes = cache.get(cursor);
            if (indexes == null) {
                indexes = new HashMap<>();
                cache.put(cursor, indexes);
            }
            Integer index = indexes.get(column);
            if (index == null) {
                // getColumnIndex gives -1 for an absent column. That -1 is cached too, so later
                // calls skip the lookup and the getters return null.
                index = cursor.getColumnIndex(column);
                indexes.put(column, index);
            }
            return index;
        }
    }

    public static String getString(Cursor cursor, String column) {
        int index = columnIndex(cursor, column);
        // The index test comes first, so isNull is never asked about column -1.
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    public static Long getLong(Cursor cursor, String column) {
        int index = columnIndex(cursor, column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getLong(index);
    }

    public static byte[] getBlob(Cursor cursor, String column) {
        int index = columnIndex(cursor, column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getBlob(index);
    }
}
