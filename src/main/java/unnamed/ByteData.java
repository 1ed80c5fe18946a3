package unnamed;

import java.nio.charset.StandardCharsets;

/** An immutable run of bytes; DEFAULT is the empty one. */
public final class ByteData {
    public static final ByteData DEFAULT = new ByteData(new byte[0]);
    public final byte[] data;

    public ByteData(byte[] data) {
        this.data = data;
    }

    public static ByteData encodeUtf8(String text) {
        return new ByteData(text.getBytes(StandardCharsets.UTF_8));
    }
}
