/*
 * Carries an integer error code alongside a wrapped cause; from is a static shorthand for the
 * constructor.
 */
package unnamed;

/** A playback failure with its error code. */
public final class PlaybackError extends RuntimeException {
    public final int errorCode;

    public PlaybackError(Throwable cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }

    public static PlaybackError from(RuntimeException cause, int errorCode) {
        return new PlaybackError(cause, errorCode);
    }
}
