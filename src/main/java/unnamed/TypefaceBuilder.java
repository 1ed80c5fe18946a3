/*
 * Opens the first font's URI for reading and builds a typeface from its file descriptor, returning
 * null on any failure.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

/** Builds a typeface from fetched font files. */
public final class TypefaceBuilder {
    public Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style) {
        // Only fonts[0] is used; an empty array, a failed open or a failed build all end in the
        // catch, and the descriptor is closed in every case.
        try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(fonts[0].uri, "r")) {
            return descriptor == null ? null : new Typeface.Builder(descriptor.getFileDescriptor()).build();
        } catch (Exception e) {
            return null;
        }
    }
}
