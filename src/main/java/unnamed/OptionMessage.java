/*
 * Lite generated message with enabled, count, label and mode fields. A single default instance is
 * created and registered when the class loads. dynamicMethod maps numeric method ids onto that
 * instance, the schema and builder operations.
 */
package unnamed;

public final class OptionMessage extends GeneratedMessageLite
        implements MessageFactory {

    private static final OptionMessage DEFAULT_INSTANCE;
    private int bitField;
    private boolean enabled;
    private int count;
    private String label_ = "";
    /**
     * mode defaults to 1 rather than 0.
     */
    private int mode_ = 1;

    static {
        DEFAULT_INSTANCE = new OptionMessage();
        GeneratedMessageLite.registerDefaultInstance(OptionMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodId, GeneratedMessageLite message) {
        // Shifts the id down by one: id 1 returns byte 1, id 3 the schema info, id 4 a new
        // instance, id 5 a wrapper around the default, and id 6 the default itself. Every other
        // id, including 2, returns null.
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {"", "", "", ProtoFields.VALUE, "", ""};
                OptionMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawSchemaInfo(defaultInstance, "", fields);
            case 3:
                return new OptionMessage();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
