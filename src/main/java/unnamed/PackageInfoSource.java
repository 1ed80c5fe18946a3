/*
 * Pairs a PackageManagerWrapper with a ContextHolder, both fixed at construction, as the two
 * inputs needed for package reads.
 */
package unnamed;

/**
 * Reads package information of the host app.
 */
public final class PackageInfoSource {
    public final PackageManagerWrapper packageManager;
    public final ContextHolder contextHolder;

    public PackageInfoSource(PackageManagerWrapper packageManager, ContextHolder contextHolder) {
        this.packageManager = packageManager;
        this.contextHolder = contextHolder;
    }
}
