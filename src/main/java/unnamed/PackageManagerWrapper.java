/*
 * Holds one platform PackageManager in a final field, set once at construction.
 */
package unnamed;

import android.content.pm.PackageManager;

/**
 * Wraps the package manager of the host app.
 */
public final class PackageManagerWrapper {
    public final PackageManager packageManager;

    public PackageManagerWrapper(PackageManager packageManager) {
        this.packageManager = packageManager;
    }
}
