package unnamed;

import android.util.Log;

/** Writes messages to the Android log under one tag. */
public class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void e(String message) {
        Log.e(tag, message);
    }
}
