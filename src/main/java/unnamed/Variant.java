/*
 * Holds one stream variant's playlist URI as given.
 */
package unnamed;

import android.net.Uri;

/** One variant of a stream, with the url of its playlist. */
public final class Variant {
    public final Uri url;

    public Variant(Uri url) {
        this.url = url;
    }
}
