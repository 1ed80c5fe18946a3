/*
 * Wraps a byte array: its first 25 bytes go to the parent, while getBytes returns the whole array.
 */
package unnamed;

import java.util.Arrays;

public final class BytesPayload extends SignatureBytes
{
    public final byte[] bytes;

    public BytesPayload(byte[] bytes)
    {
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    @Override
    public final byte[] getBytes()
    {
        return this.bytes;
    }
}
