/*
 * Static guards. The fail overloads always throw: IllegalStateException when given no value,
 * IllegalArgumentException when given one. checkArgument throws only when its condition is false.
 */
package unnamed;

/** Argument and state checks that throw when a condition fails. */
public final class Checks {
    private Checks() {}

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(Object value, String message) {
        // The value is appended after the message, so fail(5, "bad size: ") reads "bad size: 5".
        throw new IllegalArgumentException(message + value);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
