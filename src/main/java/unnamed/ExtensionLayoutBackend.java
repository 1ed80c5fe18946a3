/*
 * Tracks attached activities with their window tokens and, once a callback is registered, reports
 * each newly attached activity's display features from VendorExtensions as a LayoutInfo.
 * isAvailable is true whenever VendorExtensions reports any version. A callback registered after
 * an attach hears nothing about activities already attached.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

/**
 * Layout info from the vendor's window extensions: each attached activity gets the display
 * features of its window, which its callback hands on.
 */
public final class ExtensionLayoutBackend implements LayoutProvider {
    public final Context context;
    /**
     * Keyed by activity, so attaching the same activity again replaces its token.
     */
    public final Map<Activity, IBinder> tokens = new HashMap<>();
    public Coordinator callback;

    public ExtensionLayoutBackend(Context context) {
        this.context = context;
    }

    public boolean isAvailable() {
        return VendorExtensions.currentVersion() != null;
    }

    public void registerCallback(Coordinator callback) {
        this.callback = callback;
    }

    public void attach(IBinder token, Activity activity) {
        tokens.put(activity, token);
        // No callback yet means the token is still stored but no layout is reported.
        if (callback != null) {
            callback.onLayoutChanged(activity, new LayoutInfo(VendorExtensions.displayFeatures(activity)));
        }
    }

    public void detach(Activity activity) {
        tokens.remove(activity);
    }
}
