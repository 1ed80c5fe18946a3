/*
 * Defines an empty lite message whose default instance is registered once, when the class is first
 * initialised.
 */
package unnamed;

/** An item message of a ProtoSettingsMessage. */
public final class ProtoSettingsEntry extends GeneratedMessageLite implements MessageFactory {
    private static final ProtoSettingsEntry DEFAULT_INSTANCE = new ProtoSettingsEntry();

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoSettingsEntry.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int op, GeneratedMessageLite self) {
        // The op is shifted down by one before the switch. Op 4 builds a new entry, op 5 a
        // MessageWrapper around the default, and op 6 returns the default itself. Every other op
        // returns null.
        switch (op - 1) {
            case 3:
                return new ProtoSettingsEntry();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
