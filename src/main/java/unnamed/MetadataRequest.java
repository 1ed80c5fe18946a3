/*
 * Pairs a PackageManager with the name of the package whose meta-data it reads; both are fixed at
 * construction.
 */
package unnamed;

import android.content.pm.PackageManager;

/** A package whose meta-data is read. */
public final class MetadataRequest {
    public final PackageManager packageManager;
    public final String packageName;

    public MetadataRequest(PackageManager packageManager, String packageName) {
        this.packageManager = packageManager;
        this.packageName = packageName;
    }
}
