/*
 * Pairs a context with a file name. Its static track logs a file's path at debug level under the
 * DirectoryHelper tag.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;

/** Names a file of the SDK under the app's files folder. */
public final class DirectoryHelper {
    public final Context context;
    public final String fileName;

    public DirectoryHelper(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    /** Notes a file or folder found or made. */
    public static void track(File file) {
        Log.d("DirectoryHelper", "Using " + file.getPath());
    }
}
