/*
 * Turns a URI into a local file path: file and scheme-less URIs give their path, content URIs give
 * their _data column, and anything else gives null.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

public final class UriPaths {
    public static String scheme(Uri uri) {
        return uri == null ? null : uri.getScheme();
    }

    /**
     * The file path of a file URI, or the data column of a content URI; null when there is none.
     */
    public static String realPath(ContentResolver contentResolver, Uri uri) {
        String scheme = scheme(uri);
        // A URI with no scheme is treated like a file URI; a null URI has a null scheme and
        // returns null here.
        if (scheme == null || "file".equals(scheme)) {
            return uri == null ? null : uri.getPath();
        }
        if (!"content".equals(scheme)) {
            return null;
        }
        // The try closes the cursor; a query that throws, returns no row or lacks the _data column
        // yields null.
        try (Cursor cursor = contentResolver.query(uri, new String[] {"_data"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex("_data");
                return index == -1 ? null : cursor.getString(index);
            }
        } catch (RuntimeException ignored) {
        }
        return null;
    }
}
