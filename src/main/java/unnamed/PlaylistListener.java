/*
 * Declares the detach and load-failure callbacks that a PlaylistTracker calls on each listener it
 * holds.
 */
package unnamed;

import android.net.Uri;

/** Told by a PlaylistTracker when loading one of its playlists fails. */
public interface PlaylistListener {
    void detach();

    /** Returns whether the listener excluded the failing playlist. */
    boolean canLoad(Uri uri, LoadErrorDetails errorDetails, boolean forceRetry);
}
