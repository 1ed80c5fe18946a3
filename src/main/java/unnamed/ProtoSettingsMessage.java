package unnamed;

public final class ProtoSettingsMessage extends
        w06
        implements
        r16
{
    private static final ProtoSettingsMessage DEFAULT_INSTANCE;

    static {
        ProtoSettingsMessage protoSettingsMessage = new ProtoSettingsMessage();
        DEFAULT_INSTANCE = protoSettingsMessage;
        w06.i(ProtoSettingsMessage.class, protoSettingsMessage);
    }

    private int bitField0;
    private String name;
    private c16 emptyList;
    private long timestamp;
    private c16 items;

    @Override
    public final Object m(int i, w06 generatedMessage)
    {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", ProtoSettingsEntry.class, ""};
                ProtoSettingsMessage protoSettingsMessage = DEFAULT_INSTANCE;
                return new y16(protoSettingsMessage,
                        "",
                        objArr);
            case 3:
                return new ProtoSettingsMessage();
            case 4:
                return new ProtoSettingsMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
    {
        name = "";
        items = emptyList = x16.d;
    }
}
