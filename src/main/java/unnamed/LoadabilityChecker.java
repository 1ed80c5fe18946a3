/*
 * Decides whether a failed playlist load should lead to excluding that playlist URI. It does this
 * only while the tracker has no primary snapshot. It counts how many multivariant variants are
 * still excluded, then asks the error policy for a fallback choice. It also removes itself from
 * the tracker's listeners on detach.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.List;

public final class LoadabilityChecker implements PlaylistListener {

    public final PlaylistTracker tracker;

    public LoadabilityChecker(PlaylistTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void detach() {
        this.tracker.listeners.remove(this);
    }

    @Override
    public final boolean canLoad(Uri uri, LoadErrorDetails errorDetails, boolean forceRetry) {
        // Bundles are keyed by URL. Variant URLs are looked up here, and the failing URI is looked
        // up below.
        HashMap hashMap = this.tracker.playlistBundles;
        // Only handled while no primary snapshot is available
        if (this.tracker.primarySnapshot != null) {
            return false;
        }
        // The monotonic clock is used so that exclusion deadlines are compared on the same
        // timebase as excludeUntilMs.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        VariantPlaylist playlist = this.tracker.multivariantPlaylist;
        List list = playlist.variants;
        boolean excluded = false;
        int i = 0;
        for (int i2 = 0; i2 < list.size(); i2++) {
            PlaylistBundle bundle = (PlaylistBundle) hashMap.get(((Variant) list.get(i2)).url);
            // A variant counts as excluded only while now is before its deadline; variants without
            // a bundle never count.
            if (bundle != null && elapsedRealtime < bundle.excludeUntilMs) {
                i++;
            }
        }
        // The total variant count and the excluded count go into the options. For example, 4
        // variants with 1 still excluded gives RetryOptions(1, 0, 4, 1).
        RetryOptions options = new RetryOptions(1, 0, this.tracker.multivariantPlaylist.variants.size(), i);
        PlaylistTracker playlistTracker = this.tracker;
        // Calling getClass() makes a missing error policy fail with a NullPointerException before
        // the static selection runs.
        playlistTracker.errorPolicy.getClass();
        RetrySelection selection = ErrorPolicies.selectFallback(options, errorDetails);
        // Only a selection of type 2 leads to exclusion; a null selection or any other type leaves
        // the URI loadable as far as this listener is concerned.
        if (selection == null || selection.type != 2) {
            return false;
        }
        PlaylistBundle uriBundle = (PlaylistBundle) hashMap.get(uri);
        if (uriBundle != null) {
            // The result is whatever excludeFor reports for the chosen duration; a URI with no
            // bundle returns false.
            excluded = uriBundle.excludeFor(selection.durationMs);
        }
        return excluded;
    }
}
