/*
 * Formats a Kotlin Result value as text.
 */
package unnamed;

import kotlin.Result;

/**
 * Formats a call outcome as Success(value) or Failure(exception).
 */
public final class ValueFormatter {
    private ValueFormatter() {
    }

    public static String format(Object result) {
        // A failed Result is boxed as Result.Failure, whose own text is already
        // Failure(exception); any other value is a success value and gets wrapped.
        if (result instanceof Result.Failure) {
            return result.toString();
        }
        return "Success(" + result + ")";
    }
}
