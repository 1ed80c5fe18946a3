package unnamed;

import android.util.Log;

/**
 * Static helpers that report errors: some throw, some only log.
 */
public final class ErrorReporter {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void logError(String message) {
        Log.e("ErrorReporter", message);
    }
}
