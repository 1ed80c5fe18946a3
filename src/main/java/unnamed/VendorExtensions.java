/*
 * Looks up the vendor's sidecar provider class by reflection and reads its API version string,
 * giving null when the device has no such class. It reports no display features on any device,
 * whatever the activity.
 */
package unnamed;

import android.app.Activity;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The device vendor's window extensions library, when the device ships one. */
public final class VendorExtensions {
    public static final String PROVIDER_CLASS = "androidx.window.sidecar.SidecarProvider";

    /** The vendor library's version, or null when the device has no such library. */
    public static ExtensionVersion currentVersion() {
        try {
            // Loading and invoking the class by reflection avoids any compile-time dependency on
            // it. A missing class or method, a failed call or a linkage failure all end in the
            // catch below.
            Object version = Class.forName(PROVIDER_CLASS).getMethod("getApiVersion").invoke(null);
            return ExtensionVersion.parse((String) version);
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }

    /** The folds and hinges of the activity's window; a device without the library has none. */
    public static List displayFeatures(Activity activity) {
        return CollectionsKt.emptyList();
    }
}
