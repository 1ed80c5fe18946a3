/*
 * Pairs the Android context with the user agent string, both fixed at construction.
 */
package unnamed;

import android.content.Context;

/** The headers of the tracer's requests. */
public final class TracerHeaders {
    public final Context context;
    public final String userAgent;

    public TracerHeaders(Context context, String userAgent) {
        this.context = context;
        this.userAgent = userAgent;
    }
}
