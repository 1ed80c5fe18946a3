/*
 * A lite message with no fields, whose dynamicMethod hands out instances by op code.
 */
package unnamed;

/** The entry message of a ClassRefMessage's class list. */
public final class EntryMessage extends GeneratedMessageLite implements MessageFactory {
    private static final EntryMessage DEFAULT_INSTANCE = new EntryMessage();

    static {
        // Registered when the class loads, so the default is known before any lookup by class.
        GeneratedMessageLite.registerDefaultInstance(EntryMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int op, GeneratedMessageLite self) {
        // Trace: op 4 gives a new message, op 5 a MessageWrapper around the default, op 6 the
        // default itself; any other op gives null.
        switch (op - 1) {
            case 3:
                return new EntryMessage();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
