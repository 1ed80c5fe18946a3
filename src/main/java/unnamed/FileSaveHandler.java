/*
 * Writes a byte array to a path, then reports the path to a Flutter result as success.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

import java.io.FileOutputStream;
import java.io.IOException;

/** Saves bytes to a file path and answers the call with the path. */
public final class FileSaveHandler {
    public void writeBytes(String path, byte[] bytes) throws IOException {
        // Replaces any existing file; try-with-resources closes the stream even when write throws,
        // and the IOException goes to the caller.
        try (FileOutputStream stream = new FileOutputStream(path)) {
            stream.write(bytes);
        }
    }

    public void complete(MethodChannel.Result result, String path) {
        result.success(path);
    }
}
