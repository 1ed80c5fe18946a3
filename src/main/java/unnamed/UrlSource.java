/*
 * Player action that sets a URL or path as the MediaPlayer's data source.
 */
package unnamed;

import android.media.MediaPlayer;

import java.io.IOException;
import java.io.UncheckedIOException;

/** Sets a URL or file path as the player's data source. */
public final class UrlSource implements PlayerAction {
    public final String url;

    public UrlSource(String url) {
        this.url = url;
    }

    @Override
    public void apply(MediaPlayer mediaPlayer) {
        // apply declares no checked exceptions, so setDataSource's IOException is rethrown wrapped
        // in UncheckedIOException.
        try {
            mediaPlayer.setDataSource(url);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
