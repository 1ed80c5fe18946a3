package unnamed;

import java.io.Closeable;

public final class CloseHelper {
    /**
     * Closes the resource after a failure; a failure of the close itself is added to the first
     * one as suppressed. Null closes nothing.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            if (cause != null) {
                cause.addSuppressed(closeFailure);
            }
        }
    }
}
