/*
 * A static wrapper over android.util.Log: a level check, and println passing level, tag and
 * message through.
 */
package unnamed;

import android.util.Log;

/** Logging with Android log levels. */
public final class FLog {
    private FLog() {
    }

    /** Whether a message of the level is logged (levels below VERBOSE are not). */
    public static boolean isLoggable(int level) {
        // VERBOSE is 2, the lowest Android level, so every standard level passes.
        return level >= Log.VERBOSE;
    }

    public static void println(int level, String tag, String message) {
        Log.println(level, tag, message);
    }
}
