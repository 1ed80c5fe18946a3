/*
 * Single-accessor interface for a LayoutTracker; WindowTrackerAdapter implements it with a fixed
 * tracker.
 */
package unnamed;

/** What WindowTrackerHolder hands out: the window layout tracker of the app. */
public interface WindowTrackerProvider {
    LayoutTracker getTracker();
}
