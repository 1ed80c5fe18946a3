package unnamed;

import android.util.Log;

/** Reports errors under a code to the log; fail throws with the message. */
public class ErrorReporter {
    public final String tag;

    public ErrorReporter(String tag) {
        this.tag = tag;
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public void report(Throwable error, ErrorCode code) {
        Log.e(tag, code.name(), error);
    }
}
