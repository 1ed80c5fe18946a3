/*
 * Stores a package name and an int kind together; neither is checked.
 */
package unnamed;

/**
 * Identifies the host app by its package name.
 */
public final class AppIdentifier {
    public final String packageName;
    public final int kind;

    public AppIdentifier(String packageName, int kind) {
        this.packageName = packageName;
        this.kind = kind;
    }
}
