/*
 * Static adapters that pass values to a platform Notification.ProgressStyle, converting app-side
 * points and segments into platform Point and Segment objects. Each method changes only the style
 * it is given.
 */
package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;

import java.util.Iterator;
import java.util.List;

public abstract class ProgressStyleHelper {
    /**
     * Single-setting wrappers like this forward the value unchanged, so callers choose which
     * properties to apply.
     */
    public static void applyIndeterminate(Notification.ProgressStyle progressStyle, boolean indeterminate) {
        progressStyle.setProgressIndeterminate(indeterminate);
    }

    public static void applyProgress(Notification.ProgressStyle progressStyle, int progress) {
        progressStyle.setProgress(progress);
    }

    public static void applyProgressEndIcon(Notification.ProgressStyle progressStyle, Icon icon) {
        progressStyle.setProgressEndIcon(icon);
    }

    /**
     * Adds one platform point per list entry, in list order; an empty list adds none.
     */
    public static void applyProgressPoints(Notification.ProgressStyle progressStyle, List<ProgressPoint> list) {
        Iterator<ProgressPoint> it = list.iterator();
        while (it.hasNext()) {
            progressStyle.addProgressPoint(toPoint(it.next()));
        }
    }

    /**
     * Segments are converted and added the same way, keeping list order.
     */
    public static void applyProgressSegments(Notification.ProgressStyle progressStyle, List<ProgressSegment> list) {
        Iterator<ProgressSegment> it = list.iterator();
        while (it.hasNext()) {
            progressStyle.addProgressSegment(toSegment(it.next()));
        }
    }

    public static void applyProgressStartIcon(Notification.ProgressStyle progressStyle, Icon icon) {
        progressStyle.setProgressStartIcon(icon);
    }

    public static void applyStyledByProgress(Notification.ProgressStyle progressStyle, boolean styled) {
        progressStyle.setStyledByProgress(styled);
    }

    public static void applyTrackerIcon(Notification.ProgressStyle progressStyle, Icon icon) {
        progressStyle.setProgressTrackerIcon(icon);
    }

    public static Notification.ProgressStyle.Point toPoint(ProgressPoint point) {
        // The position goes to the constructor, and color and id are then set on the new point.
        return new Notification.ProgressStyle.Point(point.position).setColor(point.color).setId(point.id);
    }

    public static Notification.ProgressStyle.Segment toSegment(ProgressSegment segment) {
        // The segment length is the constructor argument, with color and id applied afterwards.
        return new Notification.ProgressStyle.Segment(segment.length).setColor(segment.color).setId(segment.id);
    }
}
