package unnamed;

import android.util.Log;

/**
 * Reports an error that the caller survives: it is logged, and the caller gives no value.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String message) {
        Log.e("ErrorReporter", message);
    }
}
