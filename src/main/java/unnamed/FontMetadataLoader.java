/*
 * Holds what a font fetch needs plus a callback. fetchFont delegates to FontProviderHelper with
 * the stored context and uri, and cleanUp clears the callback.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

/** Loads the emoji metadata of a font once, and calls back (DeferredTask kind 5). */
public final class FontMetadataLoader {
    public final Object lock = new Object();
    public final Context context;
    public final FontProviderHelper fontProviderHelper;
    public final Uri fontUri;
    public LoaderCallback callback;

    public FontMetadataLoader(Context context, FontProviderHelper fontProviderHelper, Uri fontUri,
            LoaderCallback callback) {
        this.context = context;
        this.fontProviderHelper = fontProviderHelper;
        this.fontUri = fontUri;
        this.callback = callback;
    }

    public FontInfo fetchFont() {
        // Each call opens the provider afresh; the result isn't cached.
        return fontProviderHelper.fetchFont(context, fontUri);
    }

    public void cleanUp() {
        // Taking lock means code that checks and calls callback under the same lock can't have it
        // cleared between the check and the call.
        synchronized (lock) {
            callback = null;
        }
    }
}
