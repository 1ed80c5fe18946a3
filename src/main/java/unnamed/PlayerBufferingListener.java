/*
 * Implements MediaPlayer's buffering callback with an empty body, so every buffering update is
 * dropped.
 */
package unnamed;

import android.media.MediaPlayer;

/** Buffering updates need no action: the position is read from the player when asked. */
public final class PlayerBufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
    }
}
