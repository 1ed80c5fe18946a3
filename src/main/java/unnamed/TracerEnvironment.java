/*
 * Pairs the Android context with the library version string, both fixed at construction.
 */
package unnamed;

import android.content.Context;

/** The context and library version the tracer's requests are made with. */
public final class TracerEnvironment {
    public final Context context;
    public final String libVersion;

    public TracerEnvironment(Context context, String libVersion) {
        this.context = context;
        this.libVersion = libVersion;
    }
}
