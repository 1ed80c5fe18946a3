package unnamed;

/** The empty result message of the frame processor. */
public final class bs5 {
    private static final bs5 DEFAULT = new bs5();

    /** The default (empty) instance. */
    public static bs5 s() {
        return DEFAULT;
    }

    /** The serialized form; a message with no fields set serializes to no bytes. */
    public byte[] g() {
        return new byte[0];
    }
}
