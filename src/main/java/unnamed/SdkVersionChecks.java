/*
 * True when the device runs API level 26 (Android 8.0) or newer.
 */
package unnamed;

import android.os.Build;

public abstract class SdkVersionChecks {
    public static boolean isAtLeastOreo() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
