/*
 * Adds nothing to PreferenceStore; it only forwards its three arguments to the super constructor.
 */
package unnamed;

import android.content.Context;

public final class AsyncStore extends PreferenceStore {
    public AsyncStore(Context context, Logger logger, int kind) {
        super(context, logger, kind);
    }
}
