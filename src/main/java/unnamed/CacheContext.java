/*
 * Wraps one Android Context in a type of its own; the context is held as given.
 */
package unnamed;

import android.content.Context;

/** The context whose cache folder holds the image cache. */
public final class CacheContext {
    public final Context context;

    public CacheContext(Context context) {
        this.context = context;
    }
}
