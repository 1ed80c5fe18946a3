/*
 * A static fallback choice for a failed load, driven by the response code and by how many
 * locations and tracks are still usable.
 */
package unnamed;

/** Chooses how to fall back from a failed load. */
public final class ErrorPolicies {
    /** How long a failing location or track stays excluded. */
    public static final long EXCLUSION_MS = 60000;

    /**
     * Falls back only for response codes that another location or track may not give: to another
     * location if one is left, else to another track. Returns null when there is no fallback.
     */
    public static RetrySelection selectFallback(RetryOptions options, LoadErrorDetails errorDetails) {
        int code = errorDetails.responseCode;
        // Any other code, 429 for example, gets no fallback.
        if (code != 403 && code != 404 && code != 410 && code != 416 && code != 500 && code != 503) {
            return null;
        }
        // Worked example: 3 locations with 1 excluded leaves 2, which is more than 1, so type 1 is
        // chosen for 60000 ms; with only 1 location left, tracks are tried next.
        if (options.locationCount - options.excludedLocationCount > 1) {
            return new RetrySelection(1, EXCLUSION_MS);
        }
        if (options.trackCount - options.excludedTrackCount > 1) {
            return new RetrySelection(2, EXCLUSION_MS);
        }
        return null;
    }
}
