/*
 * IOException carrying a download URL, an HTTP-style status code and the underlying cause.
 */
package unnamed;

import java.io.IOException;

public final class StatusCodeException extends IOException {
    public StatusCodeException(int statusCode, IOException ioException, String downloadUrl) {
        // Example: downloadUrl "a.bin" with status 404 gives the message "a.bin, status code:
        // 404".
        super(downloadUrl + ", status code: " + statusCode, ioException);
    }
}
