/*
 * Loads a resource by id: the id is turned into an android.resource URI and opened through the
 * content resolver as an asset file descriptor.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.IOException;

/**
 * Loads a resource by its id through its android.resource URI and the content resolver.
 */
public final class UriResourceLoader implements DataLoader {
    public final Context context;
    public final int kind;

    public UriResourceLoader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object load(Object model) throws IOException {
        // model must be a non-null Integer resource id; an id the resources don't know makes the
        // name lookups below throw Resources.NotFoundException.
        int resId = (Integer) model;
        Resources resources = this.context.getResources();
        // The URI's authority is the package name and its path is the type name then the entry
        // name, e.g. a drawable named icon gives the segments drawable and icon.
        Uri uri = new Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(resources.getResourcePackageName(resId))
                .appendPath(resources.getResourceTypeName(resId))
                .appendPath(resources.getResourceEntryName(resId))
                .build();
        // The caller owns the returned descriptor and must close it; a resource that cannot be
        // opened fails with FileNotFoundException, an IOException.
        return this.context.getContentResolver().openAssetFileDescriptor(uri, "r");
    }
}
