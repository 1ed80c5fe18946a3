package unnamed;

import java.util.Arrays;

/**
 * Signature bytes whose equality and hash rest on a prefix (the first 25 bytes) given at
 * construction; v() gives the full bytes.
 */
public abstract class yn6 {
    public final byte[] prefix;

    public yn6(byte[] prefix) {
        this.prefix = prefix;
    }

    public abstract byte[] v();

    @Override
    public boolean equals(Object other) {
        return other instanceof yn6 && Arrays.equals(this.prefix, ((yn6) other).prefix);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.prefix);
    }
}
