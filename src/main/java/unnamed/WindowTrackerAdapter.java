/*
 * Implements WindowTrackerProvider by returning the LayoutTracker given to its constructor, the
 * same object on every call.
 */
package unnamed;

/** The app's window tracker, over the layout tracker chosen for the device. */
public final class WindowTrackerAdapter implements WindowTrackerProvider {
    public final LayoutTracker tracker;

    public WindowTrackerAdapter(LayoutTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public LayoutTracker getTracker() {
        return tracker;
    }
}
