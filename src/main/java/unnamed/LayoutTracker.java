/*
 * Declares how callbacks for activity layout updates are registered and removed.
 */
package unnamed;

import android.content.Context;

/** Hands each registered callback the layout info of its activity. */
public interface LayoutTracker {
    void register(Context context, LayoutConfig config, LayoutCallback callback);

    /**
     * Expects the same callback object that was given to register.
     */
    void unregister(LayoutCallback callback);
}
