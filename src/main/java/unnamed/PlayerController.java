/*
 * Keeps one player's speed and audio attributes, which default to 1.0 and to media usage with
 * music content. It also keeps flags that the prepared, seek and error callbacks set.
 */
package unnamed;

import android.media.AudioAttributes;

/** One player of the plugin: its settings, and the state its player reports back. */
public final class PlayerController {
    public final PlayerOwner owner;
    public float speed = 1.0f;
    public AudioAttrs audioAttributes = new AudioAttrs(AudioAttributes.USAGE_MEDIA, AudioAttributes.CONTENT_TYPE_MUSIC, false);
    public boolean prepared;
    public boolean seekCompleted;

    public PlayerController(PlayerOwner owner) {
        this.owner = owner;
    }

    public void onPrepared() {
        prepared = true;
    }

    // Nothing reads completion, so it is not recorded.
    public void onCompletion() {
    }

    public void onSeekComplete() {
        seekCompleted = true;
    }

    public boolean onError(int what, int extra) {
        // An error clears prepared. Returning true tells MediaPlayer the error was handled, so its
        // completion listener is not called.
        prepared = false;
        return true;
    }
}
