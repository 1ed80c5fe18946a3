/*
 * Static helpers that turn exceptions and values with no encoder into unchecked exceptions.
 */
package unnamed;

public final class Errors {
    private Errors() {
    }

    public static void rethrow(Exception e) {
        // RuntimeExceptions are thrown as they are, and checked ones are wrapped with the original
        // as cause.
        throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
    }

    /** The failure of an encoder given a value it has no encoding for. */
    public static RuntimeException forObject(Object value) {
        // A null value throws NullPointerException here, before any message is built.
        return new IllegalArgumentException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
