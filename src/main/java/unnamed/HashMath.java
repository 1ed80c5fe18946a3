/*
 * Computes one step of a field-by-field hash code.
 */
package unnamed;

/** One step of a field-by-field hash code. */
public final class HashMath {
    private HashMath() {}

    /** Adds value to the running hash and multiplies by the factor. */
    public static int mix(int value, int hash, int factor) {
        // Example: hash 1, value 2 and factor 31 give 93; int overflow wraps silently.
        return (hash + value) * factor;
    }
}
