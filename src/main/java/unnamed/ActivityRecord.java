/*
 * Ties a layout callback to its activity and config; lastInfo is the only mutable field.
 */
package unnamed;

import android.app.Activity;

/** One registered callback for one activity, with the last layout info it was given. */
public final class ActivityRecord {
    public final Activity activity;
    public final LayoutConfig config;
    public final LayoutCallback callback;
    /**
     * Null until a first layout info is recorded for this record.
     */
    public LayoutInfo lastInfo;

    public ActivityRecord(Activity activity, LayoutConfig config, LayoutCallback callback) {
        this.activity = activity;
        this.config = config;
        this.callback = callback;
    }
}
