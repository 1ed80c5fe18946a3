/*
 * Holds the Uri an image is requested from.
 */
package unnamed;

import android.net.Uri;

public final class ImageRequest {
    public final Uri sourceUri;

    public ImageRequest(Uri sourceUri) {
        this.sourceUri = sourceUri;
    }
}
