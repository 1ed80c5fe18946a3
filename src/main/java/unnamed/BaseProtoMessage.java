package unnamed;

public abstract class BaseProtoMessage
        extends GeneratedMessage2
        implements MessageFactory {

    protected MessageDefault defaultValue = MessageDefault.EMPTY;
}
