package unnamed;

import android.util.Log;

/**
 * Reports errors. report logs an error that the caller survives, and the caller gives no value;
 * fail and illegalArgument throw; an instance logs errors under a code.
 */
public class ErrorReporter {
    public final String tag;

    public ErrorReporter(String tag) {
        this.tag = tag;
    }

    public static void report(String message) {
        Log.e("ErrorReporter", message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void logError(String message) {
        Log.e("ErrorReporter", message);
    }

    public void report(Throwable error, ErrorCode code) {
        Log.e(tag, code.name(), error);
    }
}
