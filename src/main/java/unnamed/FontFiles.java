/*
 * Opens a content uri read-only and maps the whole file into memory as a read-only buffer.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class FontFiles {
    private FontFiles() {
    }

    /** Maps a font file into memory, or gives null when it can't be opened. */
    public static MappedByteBuffer mapFont(Context context, Uri uri) {
        // A null descriptor makes getFileDescriptor throw, which the catch turns into null like
        // any other failure.
        try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
             FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
            FileChannel channel = stream.getChannel();
            // The buffer stays usable after the stream and descriptor close at the end of the try,
            // since a mapping doesn't depend on its channel staying open.
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (Exception e) {
            return null;
        }
    }
}
