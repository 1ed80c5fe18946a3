/*
 * Lite protobuf message with a name, a timestamp and two repeated lists, registering a shared
 * default instance at class load. dynamicMethod answers by its argument minus one: 0 gives byte 1,
 * 2 schema info, 3 a new message, 4 a MessageWrapper around the default, and 5 the default. Other
 * values yield null.
 */
package unnamed;

public final class ProtoSettingsMessage extends
        GeneratedMessageLite
        implements
        MessageFactory
{
    private static final ProtoSettingsMessage DEFAULT_INSTANCE;

    static {
        ProtoSettingsMessage protoSettingsMessage = new ProtoSettingsMessage();
        DEFAULT_INSTANCE = protoSettingsMessage;
        GeneratedMessageLite.registerDefaultInstance(ProtoSettingsMessage.class, protoSettingsMessage);
    }

    private int bitField0;
    private String name;
    private ProtoList emptyList;
    private long timestamp;
    private ProtoList items;

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite generatedMessage)
    {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The schema objects include ProtoSettingsEntry.class, the only entry here that
                // names a class.
                Object[] objArr = {"", "", "", "", ProtoSettingsEntry.class, ""};
                ProtoSettingsMessage protoSettingsMessage = DEFAULT_INSTANCE;
                return new RawSchemaInfo(protoSettingsMessage,
                        "",
                        objArr);
            case 3:
                return new ProtoSettingsMessage();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
    {
        // Both lists share the empty list and name starts empty, so a new message has no null
        // fields.
        name = "";
        items = emptyList = ProtoArrayList.EMPTY;
    }
}
