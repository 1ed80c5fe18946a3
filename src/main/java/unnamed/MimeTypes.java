/*
 * Lower-cases with Locale.ROOT, so "Video/MP4" becomes "video/mp4" under any default locale; null
 * passes through as null.
 */
package unnamed;

import java.util.Locale;

public final class MimeTypes {
    private MimeTypes() {
    }

    /** MIME types compare in lower case. */
    public static String normalize(String mimeType) {
        return mimeType == null ? null : mimeType.toLowerCase(Locale.ROOT);
    }
}
