/*
 * Logs through android.util.Log; the static methods always use the tag ErrorReporter, and an
 * instance uses its own tag.
 */
package unnamed;

import android.util.Log;
import android.window.OnBackInvokedDispatcher;

/**
 * Reports errors. report logs the message as an error and returns, so the caller goes on to its
 * own fallback; fail and illegalArgument throw; logError only logs; an instance logs errors under
 * a code.
 */
public class ErrorReporter {
    public final String tag;

    public ErrorReporter(String tag) {
        this.tag = tag;
    }

    public static void report(String message) {
        logError(message);
    }

    public static void fail(String message) {
        // Both methods throw unchecked exceptions, so callers need no throws clause, yet the
        // compiler still treats the call as one that may return.
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void logError(String message) {
        Log.e("ErrorReporter", message);
    }

    /** A non-dispatcher object throws ClassCastException, while null passes through as null. */
    public static OnBackInvokedDispatcher toDispatcher(Object dispatcher) {
        return (OnBackInvokedDispatcher) dispatcher;
    }

    public void report(Throwable error, ErrorCode code) {
        // code.name() becomes the message, and passing the throwable logs its stack trace too; a
        // null code throws NullPointerException.
        Log.e(tag, code.name(), error);
    }
}
