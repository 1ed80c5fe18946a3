/*
 * Checks a font uri by opening it read-only through the content resolver and closing it at once,
 * reporting 0 if a descriptor came back and 1 otherwise.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

/** Fetches a font file from its provider: result 0 when it opens, 1 when it is not found. */
public final class FontProviderHelper {
    public FontInfo fetchFont(Context context, Uri uri) {
        try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r")) {
            return new FontInfo(uri, descriptor == null ? 1 : 0);
        } catch (Exception e) {
            return new FontInfo(uri, 1);
        }
    }
}
