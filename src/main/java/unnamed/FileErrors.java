/*
 * Throws a checked IOException from a method that declares none, by hiding its type behind an
 * unchecked generic cast.
 */
package unnamed;

import java.io.IOException;

public final class FileErrors {
    private FileErrors() {
    }

    /** Fails a file operation on value with an IOException of message followed by value. */
    public static void fail(Object value, String message) {
        throw sneakyThrow(new IOException(message + value));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original IOException propagates unchanged.
        throw (T) thrown;
    }
}
