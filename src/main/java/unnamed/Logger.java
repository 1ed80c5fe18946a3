package unnamed;

import android.util.Log;

/** Writes messages to the Android log under one tag. */
public class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public final void b(String message) {
        Log.d(this.tag, message);
    }

    public void e(String message) {
        Log.e(tag, message);
    }

    public static void warn(String message) {
        Log.w("Logger", message);
    }
}
