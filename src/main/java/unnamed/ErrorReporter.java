package unnamed;

import android.util.Log;
import android.window.OnBackInvokedDispatcher;

/** Reports errors under a code to the log; fail throws with the message. */
public class ErrorReporter {
    public final String tag;

    public ErrorReporter(String tag) {
        this.tag = tag;
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A non-dispatcher object throws ClassCastException, while null passes through as null. */
    public static OnBackInvokedDispatcher toDispatcher(Object dispatcher) {
        return (OnBackInvokedDispatcher) dispatcher;
    }

    public void report(Throwable error, ErrorCode code) {
        Log.e(tag, code.name(), error);
    }
}
