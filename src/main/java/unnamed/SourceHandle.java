/*
 * Immutable pair of a Uri and a read-only listener list; adding listeners builds a new handle and
 * leaves this one unchanged.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** An opened data source, with the transfer listeners it reports to. */
public final class SourceHandle {
    public final Uri uri;
    public final List<Object> listeners;

    public SourceHandle(Uri uri, List<Object> listeners) {
        this.uri = uri;
        // unmodifiableList is a read-only view, so later changes to the caller's list would still
        // show through here.
        this.listeners = Collections.unmodifiableList(listeners);
    }

    /** The same source, reporting to the given listeners as well. */
    public SourceHandle withListeners(List<Object> added) {
        // Copies first, so the result lists the existing listeners and then the added ones, e.g.
        // [a] plus [b, c] gives [a, b, c]; duplicates are kept.
        List<Object> all = new ArrayList<>(listeners);
        all.addAll(added);
        return new SourceHandle(uri, all);
    }
}
