/*
 * Static helper that always throws an IllegalStateException without a message.
 */
package unnamed;

public final class Failures {
    /**
     * Rejects the value at hand; never returns.
     */
    public static void raise() {
        throw new IllegalStateException();
    }
}
