package unnamed;

/**
 * Reports a broken precondition by throwing, so no value is given.
 */
public final class ErrorReporter {
    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
