/*
 * Forwards MediaPlayer errors to its PlayerController and returns the controller's answer. That
 * answer is always true, so each error counts as handled.
 */
package unnamed;

import android.media.MediaPlayer;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final PlayerController controller;

    public PlayerErrorListener(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        return controller.onError(what, extra);
    }
}
