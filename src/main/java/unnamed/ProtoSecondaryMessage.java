/*
 * Lite protobuf message with a long value and a repeated list, registering a shared default
 * instance when the class loads. dynamicMethod answers by its argument minus one: 0 gives byte 1,
 * 2 gives schema info built on the default, 3 a fresh instance, 4 a MessageWrapper around the
 * default, and 5 the default itself. Any other value gives null.
 */
package unnamed;

public final class ProtoSecondaryMessage extends
        GeneratedMessageLite
        implements
        MessageFactory
{
    private static final ProtoSecondaryMessage DEFAULT_INSTANCE;

    static {
        ProtoSecondaryMessage protoSecondaryMessage = new ProtoSecondaryMessage();
        DEFAULT_INSTANCE = protoSecondaryMessage;
        GeneratedMessageLite.registerDefaultInstance(ProtoSecondaryMessage.class, protoSecondaryMessage);
    }

    private int bitField0;
    private long value;
    private ProtoList items;

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite generatedMessage)
    {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                ProtoSecondaryMessage protoSecondaryMessage = DEFAULT_INSTANCE;
                return new RawSchemaInfo(protoSecondaryMessage,
                        "",
                        objArr);
            case 3:
                return new ProtoSecondaryMessage();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
    {
        // Instance initializer starts the list as the shared empty list rather than null.
        items = ProtoArrayList.EMPTY;
    }
}
