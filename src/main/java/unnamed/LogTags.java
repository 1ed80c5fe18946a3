/*
 * Example: "ConstraintTrackingWorker" becomes "WM-ConstraintTrackingWo", the first 23 characters
 * of the prefixed tag.
 */
package unnamed;

/** Log tags of the work scheduler: a common prefix, cut to the platform's 23 characters. */
public final class LogTags {
    public static String tagWithPrefix(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }
}
