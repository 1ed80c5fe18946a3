/*
 * Message type with a presence bitmask, several int fields with non-zero defaults and a packed int
 * list, with a default instance registered once at class load.
 */
package unnamed;

public final class ThemeMessage extends GeneratedMessageLite implements MessageFactory {
    private static final ThemeMessage DEFAULT_INSTANCE = new ThemeMessage();
    private int bits;
    /**
     * The defaults are mode 1, density 4 and alpha 240; flags starts at 0 and curve starts as the
     * shared empty int list.
     */
    private int mode = 1;
    private int flags;
    private int density = 4;
    private int alpha = 240;
    private ProtoIntList curve = ProtoIntArrayList.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(ThemeMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int op, GeneratedMessageLite self) {
        // Same op mapping as the other message types: 1 gives the byte 1, 2 null, 3 schema info, 4
        // a new instance, 5 a wrapper, 6 the default, and anything else null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // This eight-entry array places modeVerifier third and curveVerifier last, tying
                // them to the mode and curve fields.
                Object[] objects = {"", "", ThemeVerifiers.modeVerifier, "", "", "", "", ThemeVerifiers.curveVerifier};
                return new RawSchemaInfo(DEFAULT_INSTANCE,
                        "", objects);
            }
            case 3:
                return new ThemeMessage();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
