/*
 * Checked exception that pairs a message with an integer code; getMessage returns the stored
 * message field.
 */
package unnamed;

public final class CodedException extends Exception {
    public final int code;
    public final String message;

    @Override
    public final String getMessage() {
        return this.message;
    }

    public CodedException(String message, int code) {
        super(message);
        this.message = message;
        this.code = code;
    }
}
