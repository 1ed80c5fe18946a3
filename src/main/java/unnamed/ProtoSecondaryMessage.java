package unnamed;

public final class ProtoSecondaryMessage extends
        w06
        implements
        r16
{
    private static final ProtoSecondaryMessage DEFAULT_INSTANCE;

    static {
        ProtoSecondaryMessage protoSecondaryMessage = new ProtoSecondaryMessage();
        DEFAULT_INSTANCE = protoSecondaryMessage;
        w06.i(ProtoSecondaryMessage.class, protoSecondaryMessage);
    }

    private int bitField0;
    private long value;
    private c16 items;

    @Override
    public final Object m(int i, w06 generatedMessage)
    {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                ProtoSecondaryMessage protoSecondaryMessage = DEFAULT_INSTANCE;
                return new y16(protoSecondaryMessage,
                        "",
                        objArr);
            case 3:
                return new ProtoSecondaryMessage();
            case 4:
                return new ProtoSecondaryMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
    {
        items = x16.d;
    }
}
