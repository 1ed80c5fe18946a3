package unnamed;

import android.app.Activity;

/** Hands a backend's layout info of an activity to the tracker's records for that activity. */
public final class Coordinator {
    public final ActivityLayoutTracker tracker;

    public Coordinator(ActivityLayoutTracker tracker) {
        this.tracker = tracker;
    }

    public void onLayoutChanged(Activity activity, LayoutInfo info) {
        for (Object item : tracker.listeners) {
            ActivityRecord record = (ActivityRecord) item;
            if (record.activity.equals(activity)) {
                record.lastInfo = info;
                record.callback.accept(info);
            }
        }
    }
}
