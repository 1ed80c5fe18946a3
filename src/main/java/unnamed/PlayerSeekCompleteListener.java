/*
 * Forwards MediaPlayer's seek-complete callback to its PlayerController, which sets seekCompleted
 * to true.
 */
package unnamed;

import android.media.MediaPlayer;

public final class PlayerSeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
    public final PlayerController controller;

    public PlayerSeekCompleteListener(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void onSeekComplete(MediaPlayer mediaPlayer) {
        controller.onSeekComplete();
    }
}
