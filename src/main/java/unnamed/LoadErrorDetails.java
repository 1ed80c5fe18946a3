/*
 * Keeps the response code of one failed load.
 */
package unnamed;

/** A failed load: the HTTP response code it ended with, or -1 when there was none. */
public final class LoadErrorDetails {
    public final int responseCode;

    public LoadErrorDetails(int responseCode) {
        this.responseCode = responseCode;
    }
}
