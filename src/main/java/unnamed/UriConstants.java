package unnamed;

import android.net.Uri;

/** The base that the plugin's relative uris resolve against; none is set here. */
public final class UriConstants {
    public static final Uri BASE_URI = Uri.EMPTY;

    private UriConstants() {
    }
}
