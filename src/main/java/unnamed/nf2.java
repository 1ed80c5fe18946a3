package unnamed;

import android.util.Log;

/** Logging with Android log levels. */
public final class nf2 {
    private nf2() {
    }

    /** Whether a message of the level is logged (levels below VERBOSE are not). */
    public static boolean f(int level) {
        return level >= Log.VERBOSE;
    }

    public static void h(int level, String tag, String message) {
        Log.println(level, tag, message);
    }
}
