/*
 * A checked exception that keeps both a message and its cause.
 */
package unnamed;

public class ResponseParseException extends Exception {
    public ResponseParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
