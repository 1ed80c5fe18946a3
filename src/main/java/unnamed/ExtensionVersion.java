/*
 * Holds a three-part version plus a lazily built value made by MultiTaskInvoker from the same
 * three numbers; parse turns dotted text into a version, or null.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** A vendor extensions version; bigInteger orders versions by major, minor and patch. */
public final class ExtensionVersion {
    public static final ExtensionVersion MINIMUM = new ExtensionVersion(0, 1, 0);
    public final int major;
    public final int minor;
    public final int patch;
    public final Lazy bigInteger;

    public ExtensionVersion(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        // Lazy, so the value is built only on the first read of bigInteger.
        this.bigInteger = LazyKt.lazy(new MultiTaskInvoker(new ValueTriple(major, minor, patch), 17));
    }

    /** Reads "major.minor.patch"; null for any other form. */
    public static ExtensionVersion parse(String text) {
        // Null text becomes an empty array and fails the length check; split drops trailing empty
        // strings, so "1.2." gives two parts and null.
        String[] parts = text == null ? new String[0] : text.split("\\.");
        if (parts.length != 3) {
            return null;
        }
        try {
            // A part that is not a number, or is too large for int, throws NumberFormatException
            // and yields null.
            return new ExtensionVersion(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
