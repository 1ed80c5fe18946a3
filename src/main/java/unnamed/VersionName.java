/*
 * Immutable wrapper for an app's version-name string; a null value is stored without any check.
 */
package unnamed;

/** An app's version name. */
public final class VersionName {
    public final String value;

    public VersionName(String value) {
        this.value = value;
    }
}
