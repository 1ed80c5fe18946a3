/*
 * Holds two pairs of counts, each a total and an excluded number, one pair for locations and one
 * for tracks. The constructor stores all four exactly as given, without checking any total against
 * its excluded count.
 */
package unnamed;

/** The alternatives to a failing load: locations and tracks, and how many are excluded. */
public final class RetryOptions {
    public final int locationCount;
    public final int excludedLocationCount;
    public final int trackCount;
    public final int excludedTrackCount;

    public RetryOptions(int locationCount, int excludedLocationCount, int trackCount, int excludedTrackCount) {
        this.locationCount = locationCount;
        this.excludedLocationCount = excludedLocationCount;
        this.trackCount = trackCount;
        this.excludedTrackCount = excludedTrackCount;
    }
}
