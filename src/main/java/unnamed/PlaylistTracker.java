/*
 * Builds one PlaylistBundle for each variant URL at construction. It keeps a listener list that
 * starts with a LoadabilityChecker for this tracker, and onPlaylistError asks every listener about
 * each failed load.
 */
package unnamed;

import android.net.Uri;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Tracks the variant playlists of a multivariant playlist, with their exclusions. */
public final class PlaylistTracker {
    public final VariantPlaylist multivariantPlaylist;
    public final ErrorPolicies errorPolicy;
    /**
     * Bundles are keyed by Uri, so variants that share a URL share one bundle, because a later put
     * replaces an earlier one.
     */
    public final HashMap playlistBundles = new HashMap();
    /**
     * The list is copy-on-write, so listeners can be added or removed while onPlaylistError
     * iterates over its snapshot.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    /** The first loaded primary playlist; null until then. */
    public Object primarySnapshot;

    public PlaylistTracker(VariantPlaylist multivariantPlaylist, ErrorPolicies errorPolicy) {
        this.multivariantPlaylist = multivariantPlaylist;
        this.errorPolicy = errorPolicy;
        List variants = multivariantPlaylist.variants;
        for (int i = 0; i < variants.size(); i++) {
            Uri url = ((Variant) variants.get(i)).url;
            this.playlistBundles.put(url, new PlaylistBundle(url));
        }
        this.listeners.add(new LoadabilityChecker(this));
    }

    /** Tells the listeners that loading a playlist failed; returns whether one excluded it. */
    public boolean onPlaylistError(Uri uri, LoadErrorDetails errorDetails) {
        boolean excluded = false;
        for (Object listener : this.listeners) {
            // |= is used rather than || so every listener is called even after one reports an
            // exclusion; forceRetry is always false here.
            excluded |= ((PlaylistListener) listener).canLoad(uri, errorDetails, false);
        }
        return excluded;
    }
}
