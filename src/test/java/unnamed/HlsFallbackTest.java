/*
 * Checks when a playlist tracker over a low and a high variant excludes a variant after a load
 * error. Exclusion happens only before the first primary snapshot, only for error codes that allow
 * it, and never for the last variant still usable. It also checks that detaching the tracker's
 * single listener empties its listener list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.SystemClock;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HlsFallbackTest {
    private final Uri low = Uri.parse("https://media.test/low.m3u8");
    private final Uri high = Uri.parse("https://media.test/high.m3u8");

    private PlaylistTracker tracker() {
        return new PlaylistTracker(new VariantPlaylist(Arrays.asList(new Variant(low), new Variant(high))), new ErrorPolicies());
    }

    @Test
    public void failingPlaylistBeforeFirstLoadIsExcluded() {
        PlaylistTracker tracker = tracker();
        assertTrue(tracker.onPlaylistError(low, new LoadErrorDetails(404)));
        long until = ((PlaylistBundle) tracker.playlistBundles.get(low)).excludeUntilMs;
        // The equality holds only because Robolectric's clock does not advance between the error
        // call and this read.
        assertEquals(SystemClock.elapsedRealtime() + ErrorPolicies.EXCLUSION_MS, until);
    }

    @Test
    public void noExclusionWithoutFallback() {
        PlaylistTracker tracker = tracker();
        // A 401 gives no exclusion, while a 503 on low excludes it and leaves high as the only
        // candidate.
        assertFalse(tracker.onPlaylistError(low, new LoadErrorDetails(401)));
        assertTrue(tracker.onPlaylistError(low, new LoadErrorDetails(503)));
        assertFalse(tracker.onPlaylistError(high, new LoadErrorDetails(503))); // the last one left
        PlaylistTracker loaded = tracker();
        // Any non-null snapshot marks the tracker as loaded, which turns off the 404 exclusion
        // seen in the first test.
        loaded.primarySnapshot = new Object();
        assertFalse(loaded.onPlaylistError(low, new LoadErrorDetails(404)));
        ((PlaylistListener) loaded.listeners.get(0)).detach();
        assertTrue(loaded.listeners.isEmpty());
    }
}
