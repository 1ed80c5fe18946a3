/*
 * Declares one step that configures a MediaPlayer it is given.
 */
package unnamed;

import android.media.MediaPlayer;

/** A step applied to a freshly reset player, such as setting its source. */
public interface PlayerAction {
    void apply(MediaPlayer mediaPlayer);
}
