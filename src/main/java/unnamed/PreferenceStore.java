package unnamed;

import android.content.Context;

/**
 * Preference store of the SDK, of the kind given.
 */
public final class PreferenceStore {
    public final Context context;
    public final Logger logger;
    public final int kind;

    public PreferenceStore(Context context, Logger logger, int kind) {
        this.context = context;
        this.logger = logger;
        this.kind = kind;
    }
}
