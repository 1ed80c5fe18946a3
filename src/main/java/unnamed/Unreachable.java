package unnamed;

import android.util.Log;

public final class Unreachable {
    /** Logs a failure of a lookup that should not fail; the caller carries on without its result. */
    public static void report(Throwable error) {
        Log.w("Unreachable", error);
    }
}
