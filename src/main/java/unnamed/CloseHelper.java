/*
 * Closes a resource while another error is in flight, so that the first error still reaches the
 * caller.
 */
package unnamed;

public final class CloseHelper {
    /**
     * Closes the resource after a failure; an error from close is added to the failure as
     * suppressed instead of replacing it.
     */
    public static void closeSuppressed(AutoCloseable closeable, Throwable cause) {
        // A null resource is skipped; cause must not be null when close fails, since addSuppressed
        // is then called on it.
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
