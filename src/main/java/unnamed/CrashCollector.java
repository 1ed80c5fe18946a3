/*
 * Stores the context it is given as a public final field, exactly as passed in.
 */
package unnamed;

import android.content.Context;

/**
 * Collects crash data for the application context.
 */
public final class CrashCollector {
    public final Context context;

    public CrashCollector(Context context) {
        this.context = context;
    }
}
