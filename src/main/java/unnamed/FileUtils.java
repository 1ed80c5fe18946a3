/*
 * Builds a File for a name inside a parent directory.
 */
package unnamed;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    public static File child(File parent, String name) {
        return new File(parent, name);
    }
}
