package unnamed;

/** The entry message of a ClassRefMessage's class list. */
public final class EntryMessage extends GeneratedMessage2 implements MessageFactory {
    private static final EntryMessage DEFAULT_INSTANCE = new EntryMessage();

    static {
        GeneratedMessage2.registerDefaultInstance(EntryMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int op, GeneratedMessage2 self) {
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
