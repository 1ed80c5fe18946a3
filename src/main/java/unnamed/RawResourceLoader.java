/*
 * Loads data in one of two modes, chosen by the constructor used. With an opener, it opens an
 * Integer id using the context's theme and resources. With a delegate, it resolves a resource Uri
 * to an id and hands that id on.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.util.List;

/**
 * Loads a resource by its id through an opener, or a resource URI through the loader of its id.
 */
public final class RawResourceLoader implements DataLoader {
    public final Context context;
    public final ResourceOpener opener;
    public final DataLoader delegate;

    public RawResourceLoader(Context context, ResourceOpener opener) {
        this.context = context;
        this.opener = opener;
        this.delegate = null;
    }

    public RawResourceLoader(Context context, DataLoader delegate) {
        this.context = context;
        this.opener = null;
        this.delegate = delegate;
    }

    @Override
    public final Object load(Object model) throws IOException {
        // A non-null opener means the model must be an Integer; any other type throws
        // ClassCastException.
        if (this.opener != null) {
            return this.opener.openResource((Integer) model, this.context.getTheme(), this.context.getResources());
        }
        // android.resource://package/id or android.resource://package/type/name
        Uri uri = (Uri) model;
        List<String> segments = uri.getPathSegments();
        // A single segment is the id itself, so "/123" gives 123. Otherwise segment 0 is the type
        // and segment 1 the name, so "/drawable/icon" looks up "icon" of type "drawable" in the
        // authority's package.
        int resId = segments.size() == 1
                ? Integer.parseInt(segments.get(0))
                : this.context.getResources().getIdentifier(segments.get(1), segments.get(0), uri.getAuthority());
        // getIdentifier gives 0 for an unknown name, and a path of "/0" also parses to 0. Both end
        // in IOException.
        if (resId == 0) {
            throw new IOException("No resource for " + uri);
        }
        return this.delegate.load(resId);
    }
}
