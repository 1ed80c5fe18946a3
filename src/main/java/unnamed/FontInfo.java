/*
 * Pairs a font uri with an int result code, both fixed at construction.
 */
package unnamed;

import android.net.Uri;

/** A fetched font file: its uri and the fetch result code (0 OK). */
public final class FontInfo {
    public final Uri uri;
    public final int resultCode;

    public FontInfo(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
