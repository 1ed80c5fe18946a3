/*
 * IOException whose message names the source file, an optional target and a reason, formatted as
 * "from -> to: reason", or as "from: reason" when to is null.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class FileOperationException extends IOException {
    private static String describe(File from, File to, String reason) {
        StringBuilder detail = new StringBuilder(from.toString());
        if (to != null) {
            detail.append(" -> " + to);
        }
        detail.append(": ".concat(reason));
        return detail.toString();
    }

    public FileOperationException(File from, File to, String reason) {
        super(describe(from, to, reason));
    }
}
