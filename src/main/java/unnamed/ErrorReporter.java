package unnamed;

import android.util.Log;

/** Reports errors under a code to the log. */
public class ErrorReporter {
    public final String tag;

    public ErrorReporter(String tag) {
        this.tag = tag;
    }

    public void report(Throwable error, ErrorCode code) {
        Log.e(tag, code.name(), error);
    }
}
