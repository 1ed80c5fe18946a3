/*
 * Holds the log tag for the constraint tracker, built with the shared log prefix.
 */
package unnamed;

public abstract class ConstraintTrackerConstants {
    public static final String TAG = LogTags.tagWithPrefix("ConstraintTracker");
}
