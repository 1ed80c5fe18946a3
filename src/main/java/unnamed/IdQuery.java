/*
 * Runs one content resolver query and collects the string values of one column, dropping nulls and
 * repeats and keeping first-seen row order.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Reads one id column of a query: the distinct non-null values, in row order. */
public final class IdQuery {
    private IdQuery() {
    }

    public static List query(ContentResolver resolver, Uri uri, String column, String[] projection,
            String selection, String[] selectionArgs) {
        // The LinkedHashSet drops repeats but keeps first-seen order: rows a, b, a give [a, b].
        Set<String> ids = new LinkedHashSet<>();
        // try-with-resources closes the cursor even when reading fails; a null cursor is skipped.
        try (Cursor cursor = resolver.query(uri, projection, selection, selectionArgs, null)) {
            // A null cursor yields an empty list.
            while (cursor != null && cursor.moveToNext()) {
                String id = CursorUtils.getString(cursor, column);
                if (id != null) {
                    ids.add(id);
                }
            }
        }
        // Returns a new ArrayList that the caller owns.
        return new ArrayList<>(ids);
    }
}
