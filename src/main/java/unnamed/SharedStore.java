/*
 * Passes context, logger and kind straight to PreferenceStore and adds nothing of its own.
 */
package unnamed;

import android.content.Context;

public final class SharedStore extends PreferenceStore {
    public SharedStore(Context context, Logger logger, int kind) {
        super(context, logger, kind);
    }
}
