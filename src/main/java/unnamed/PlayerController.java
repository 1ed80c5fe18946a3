package unnamed;

import android.media.AudioAttributes;

/** One player of the plugin: its settings, and the state its player reports back. */
public final class PlayerController {
    public final PlayerOwner owner;
    public float speed = 1.0f;
    public AudioAttrs audioAttributes = new AudioAttrs(AudioAttributes.USAGE_MEDIA, AudioAttributes.CONTENT_TYPE_MUSIC, false);
    public boolean prepared;
    public boolean completed;
    public boolean seekCompleted;
    public int errorWhat;

    public PlayerController(PlayerOwner owner) {
        this.owner = owner;
    }

    public void onPrepared() {
        prepared = true;
    }

    public void onCompletion() {
        completed = true;
    }

    public void onSeekComplete() {
        seekCompleted = true;
    }

    public boolean onError(int what, int extra) {
        prepared = false;
        errorWhat = what;
        return true;
    }
}
