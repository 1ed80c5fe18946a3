/*
 * One shared instance is created when the class loads; toByteArray allocates a new zero-length
 * array on each call, so callers may keep it.
 */
package unnamed;

/** The empty result message of the frame processor. */
public final class EmptyResultMessage {
    private static final EmptyResultMessage DEFAULT = new EmptyResultMessage();

    /** The default (empty) instance. */
    public static EmptyResultMessage getDefaultInstance() {
        return DEFAULT;
    }

    /** The serialized form; a message with no fields set serializes to no bytes. */
    public byte[] toByteArray() {
        return new byte[0];
    }
}
