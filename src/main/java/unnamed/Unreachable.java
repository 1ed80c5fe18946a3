/*
 * Throws NoSuchElementException for exhausted calls, and logs other errors at warning level
 * instead of throwing them.
 */
package unnamed;

import android.util.Log;

import java.util.NoSuchElementException;

/** Failures of calls that have nothing left to give, or of lookups that should not fail. */
public final class Unreachable {
    private Unreachable() {
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    /** Logs a failure of a lookup that should not fail; the caller carries on without its result. */
    public static void report(Throwable error) {
        // Only logs; it returns normally, so control returns to the caller.
        Log.w("Unreachable", error);
    }
}
