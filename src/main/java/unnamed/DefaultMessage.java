/*
 * Message type that registers one shared default instance when the class loads. It answers the
 * base class's numbered requests through dynamicMethod: an initialized flag, schema info, a fresh
 * instance, a builder wrapper, or the default instance itself.
 */
package unnamed;

public final class DefaultMessage extends GeneratedMessageLite implements MessageFactory {
    private static final DefaultMessage defaultInstance = new DefaultMessage();
    private int bitField;
    private float value;

    static {
        // Registering in the static block makes the default instance available by class before any
        // instance method is called.
        GeneratedMessageLite.registerDefaultInstance(DefaultMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite args) {
        // Cases are offset by one, so method 1 maps to case 0; method 2 and any value outside 1 to
        // 6 fall through and return null.
        switch (method - 1) {
            case 0:
                // The constant 1 reports the message as initialized without checking any field.
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new DefaultMessage();
            case 4:
                return new MessageWrapper(defaultInstance);
            case 5:
                return defaultInstance;
        }
        return null;
    }
}
