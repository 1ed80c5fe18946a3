/*
 * Two final references set once; the buffer is kept as given, and its position and contents are
 * not touched here.
 */
package unnamed;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

/** An emoji font's typeface with its metadata table. */
public final class EmojiMetadata {
    public final Typeface typeface;
    public final ByteBuffer metadataList;

    public EmojiMetadata(Typeface typeface, ByteBuffer metadataList) {
        this.typeface = typeface;
        this.metadataList = metadataList;
    }
}
