/*
 * Forwards MediaPlayer's completion callback to its PlayerController, whose onCompletion records
 * nothing.
 */
package unnamed;

import android.media.MediaPlayer;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final PlayerController controller;

    public PlayerCompletionListener(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        controller.onCompletion();
    }
}
