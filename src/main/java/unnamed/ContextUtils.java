/*
 * Static pass-through that asks the given context to start the intent's service as a foreground
 * service.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
