/*
 * An unchecked exception signalling an invalid state, with or without a message.
 */
package unnamed;

public final class InvalidStateException extends RuntimeException {

    public InvalidStateException() {
    }

    public InvalidStateException(String message) {
        super(message);
    }
}
