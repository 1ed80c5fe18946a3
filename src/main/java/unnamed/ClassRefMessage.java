/*
 * Message type holding a list field that starts as the shared empty ProtoArrayList, with a default
 * instance registered once at class load. dynamicMethod answers the base class's numbered
 * requests.
 */
package unnamed;

public final class ClassRefMessage extends GeneratedMessageLite implements MessageFactory {
    private static final ClassRefMessage DEFAULT_INSTANCE = new ClassRefMessage();
    private ProtoList classList = ProtoArrayList.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(ClassRefMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int op, GeneratedMessageLite self) {
        // The op is shifted by one, so op 1 returns the byte 1, op 2 null, op 3 schema info, op 4
        // a fresh instance, op 5 a wrapper of the default and op 6 the default itself; any other
        // op returns null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // The object array names EntryMessage as the element class of the list field.
                Object[] objects = {"", EntryMessage.class};
                return new RawSchemaInfo(DEFAULT_INSTANCE,
                        "", objects);
            }
            case 3:
                return new ClassRefMessage();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
