/*
 * Static precondition helper that throws an IllegalStateException with no message when the
 * condition is false.
 */
package unnamed;

public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}
