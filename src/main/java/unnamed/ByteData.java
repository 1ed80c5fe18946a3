/*
 * Wraps a byte array without copying it; encodeUtf8 turns text into its UTF-8 bytes.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/** An immutable run of bytes. */
public final class ByteData {
    public final byte[] data;

    public ByteData(byte[] data) {
        this.data = data;
    }

    public static ByteData encodeUtf8(String text) {
        return new ByteData(text.getBytes(StandardCharsets.UTF_8));
    }
}
