/*
 * Compares signatures by the prefix array alone. Two subclasses with equal prefixes but different
 * full bytes are therefore equal and share a hash.
 */
package unnamed;

import java.util.Arrays;

/**
 * Signature bytes whose equality and hash rest on a prefix (the first 25 bytes) given at
 * construction; getBytes() gives the full bytes.
 */
public abstract class SignatureBytes {
    public final byte[] prefix;

    public SignatureBytes(byte[] prefix) {
        this.prefix = prefix;
    }

    public abstract byte[] getBytes();

    @Override
    public boolean equals(Object other) {
        // Arrays.equals compares contents element by element and counts two null prefixes as
        // equal.
        return other instanceof SignatureBytes && Arrays.equals(this.prefix, ((SignatureBytes) other).prefix);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.prefix);
    }
}
