/*
 * Message type with a presence bitmask, scalar fields, a string and a payload slot, with a default
 * instance registered once at class load. Its dynamicMethod follows the same numbered request
 * scheme as the other message types.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessageLite implements MessageFactory {
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    private int bits;
    private int version = 0;
    private String label = "";
    private float ratio;
    private boolean enabled;
    private Object payload;

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Rejects a null entry through getClass before storing anything, so bits and payload stay
     * unchanged on failure. It then sets bit 0 of bits to mark the payload as present; for example
     * bits 0 becomes 1, and bits 6 becomes 7.
     */
    public final void setEntry(ConfigEntry entry) {
        entry.getClass();
        this.payload = entry;
        this.bits |= 1;
    }

    @Override
    public final Object dynamicMethod(int op, GeneratedMessageLite self) {
        // op 1 gives the byte 1, op 3 builds schema info from a six-entry object array, op 4 a
        // fresh instance, op 5 a wrapper and op 6 the default; anything else yields null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"", "", "", "", "", ""};
                return new RawSchemaInfo(DEFAULT_INSTANCE,
                        "", objects);
            }
            case 3:
                return new ConfigMessage();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
