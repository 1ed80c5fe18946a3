/*
 * Static helper that never returns normally, so code after a call to handle does not run.
 */
package unnamed;

import java.io.IOException;

public final class ErrorHandler {
    private ErrorHandler() {
    }

    /** Throws the message as an IOException, with the cause kept. */
    public static void handle(String message, Throwable cause) throws IOException {
        throw new IOException(message, cause);
    }
}
