/*
 * Holds one playlist's URL and the elapsed-realtime deadline of its exclusion, which is zero until
 * the first exclusion.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;

/** The state of one tracked playlist. */
public final class PlaylistBundle {
    public final Uri url;
    /** Elapsed realtime until which the playlist is excluded. */
    public long excludeUntilMs;

    public PlaylistBundle(Uri url) {
        this.url = url;
    }

    /** Excludes the playlist for the duration; returns true. */
    public boolean excludeFor(long durationMs) {
        // Each call replaces the previous deadline. Example: at 5000 ms, a duration of 60000 sets
        // the deadline to 65000.
        this.excludeUntilMs = SystemClock.elapsedRealtime() + durationMs;
        return true;
    }
}
