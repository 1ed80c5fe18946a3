/*
 * Forwards MediaPlayer's prepared callback to its PlayerController, which then sets its prepared
 * flag.
 */
package unnamed;

import android.media.MediaPlayer;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final PlayerController controller;

    public PlayerPreparedListener(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        controller.onPrepared();
    }
}
